/*
 * Factory interface: create receives the lookup container and returns the built component.
 */
package app.creators;

import app.components.ComponentLookup;

/**
 * Makes a component from the container: stands for Firebase components' ComponentFactory.
 */
public interface ComponentCreator {
    Object create(ComponentLookup container);
}
