/*
 * Pairs two StateFlows given at construction, entries and keys, with a mutable list of pending
 * keys that starts empty.
 */
package settings;

import java.util.ArrayList;

import kotlinx.coroutines.flow.StateFlow;

/**
 * A settings store: its entries by name and its stored keys as observable state, and the keys
 * still pending.
 */
public final class SettingsStore {
    /**
     * This is a raw ArrayList, so anything can be added to it and readers must cast what they take
     * out.
     */
    public final ArrayList pendingKeys = new ArrayList();
    public final StateFlow entriesState;
    public final StateFlow keysState;

    public SettingsStore(StateFlow entriesState, StateFlow keysState) {
        this.entriesState = entriesState;
        this.keysState = keysState;
    }
}
