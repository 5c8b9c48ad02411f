package app.camera.core;

/**
 * Builds a session configuration: stands for CameraX's SessionConfig.Builder.
 */
public class ConfigBuilder extends BaseConfigBuilder {
}
