package app.provider;

import app.providers.ValueProvider;

/** Provides a value on each get() (javax.inject's Provider, as ValueProvider is). */
public interface ValueSource extends ValueProvider {
}
