package config;

/**
 * Gives a configuration: stands for CameraX's ReadableConfig.
 */
public interface ConfigSource {
    Config getConfig();
}
