/*
 * Declares only close, the one call an output surface must support.
 */
package processing;

/**
 * An output surface of a processing stage: stands for CameraX's SurfaceOutput.
 */
public interface SurfaceOutputHandle {
    void close();
}
