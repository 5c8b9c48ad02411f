package app.components;

/**
 * Looks components up by type: stands for Firebase components' ComponentContainer.
 */
public interface ComponentLookup {
}
