package app.inject;

import app.provider.ValueSource;

/** A provider that builds a new object on each get() (Dagger's Factory). */
public interface ObjectProvider extends ValueSource {
}
