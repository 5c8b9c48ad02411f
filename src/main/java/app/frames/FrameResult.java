package app.frames;

/**
 * A source of frames whose arrival listeners hear: stands for CameraX's ImageReaderProxy.
 */
public class FrameResult {
}
