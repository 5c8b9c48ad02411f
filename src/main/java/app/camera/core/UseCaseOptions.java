/*
 * String keys for a use case's surface occupancy priority and capture type in an option map; not
 * instantiable.
 */
package app.camera.core;

/**
 * Option ids of every use case: stands for CameraX's UseCaseConfig options.
 */
public final class UseCaseOptions {
    public static final String PRIORITY = "camerax.core.useCase.surfaceOccupancyPriority";
    public static final String CAPTURE_TYPE = "camerax.core.useCase.captureType";

    private UseCaseOptions() {
    }
}
