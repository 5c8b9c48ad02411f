/*
 * Tracks one camera's attached use cases, info, concurrency coordinator, and its current state
 * with that state's error. moveToState is the plain transition and clears any error, while
 * setState sets the state and error together. debugLog tags each message with the camera id.
 */
package cameraimpl;

import androidx.camera.core.CameraState;
import androidx.camera.core.Logger;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.UseCaseAttachState;

/**
 * camera2's camera implementation: what is attached to it, its info, the coordinator of
 * concurrent cameras, and its internal state (4 configured, 5 opened).
 */
public final class CameraImpl {
    public final UseCaseAttachState attachState;
    public final CameraInfoInternal cameraInfo;
    public final CameraCoordinator coordinator;
    /**
     * Holds the int default 0 until a state is set.
     */
    public int state;
    public CameraState.StateError stateError;

    public CameraImpl(UseCaseAttachState attachState, CameraInfoInternal cameraInfo, CameraCoordinator coordinator) {
        this.attachState = attachState;
        this.cameraInfo = cameraInfo;
        this.coordinator = coordinator;
    }

    public final void debugLog(String message, Throwable throwable) {
        // Camera id 1 with message Opening logs "{1} Opening" under Camera2CameraImpl.
        Logger.d("Camera2CameraImpl", "{" + this.cameraInfo.getCameraId() + "} " + message, throwable);
    }

    public final void setState(int state, CameraState.StateError error, boolean notify) {
        this.state = state;
        this.stateError = error;
    }

    public final void moveToState(int state) {
        setState(state, null, true);
    }
}
