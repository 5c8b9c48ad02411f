package app.audio;

import java.util.Collections;
import java.util.List;

/** Shared defaults of the audio classes. */
public final class AudioDefaults {
    public static final List EMPTY_LIST = Collections.emptyList();

    private AudioDefaults() {
    }
}
