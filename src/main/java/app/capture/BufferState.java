package app.capture;

/** The buffer provider an audio read was started for; compared by identity. */
public interface BufferState {
}
