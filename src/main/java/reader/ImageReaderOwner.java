/*
 * Adds a closed flag and its lock object to FrameResult; every read or write of closed must
 * synchronize on lock.
 */
package reader;

import app.frames.FrameResult;

/**
 * An image reader that can be closed: stands for CameraX's AndroidImageReaderProxy; closed is
 * guarded by lock.
 */
public class ImageReaderOwner extends FrameResult {
    public final Object lock = new Object();
    public boolean closed;
}
