package app.audio;

import java.nio.ByteBuffer;

/** Reads audio data into a buffer. */
public interface AudioReader {
    /** Reads into buffer from its position; the result tells how many bytes and their time. */
    ReadResult read(ByteBuffer buffer);
}
