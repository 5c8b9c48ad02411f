package provision;

/**
 * Provides a value: stands for javax.inject.Provider as Dagger factories implement it
 * (app.providers.ValueProvider under another name).
 */
public interface ValueProvider extends app.providers.ValueProvider {
}
