package app.camera.encoder;

/**
 * No encoder fits a configuration: stands for CameraX's InvalidConfigException.
 */
public class InvalidConfigException extends Exception {
    public InvalidConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
