package config;

/**
 * A set of configuration options: stands for CameraX's Config.
 */
public interface Config {
}
