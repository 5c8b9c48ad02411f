package app.providers;

/**
 * Provides a value: stands for javax.inject.Provider.
 */
public interface ValueProvider {
    Object get();
}
