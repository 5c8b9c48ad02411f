/*
 * A single-method callback that takes one MapEntry per call.
 */
package adapters;

import settings.MapEntry;

/** Receives entries one at a time. */
public interface Adapter {
    void onEntry(MapEntry entry);
}
