package core;

import app.camerabase.ResultListener;

/**
 * Hears that an image reader has an image: stands for CameraX's
 * ImageReaderProxy.OnImageAvailableListener.
 */
public interface ImageListener extends ResultListener {
}
