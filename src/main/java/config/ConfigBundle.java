package config;

/**
 * A fixed set of options: stands for CameraX's OptionsBundle; EMPTY has none.
 */
public final class ConfigBundle implements Config {
    public static final ConfigBundle EMPTY = new ConfigBundle();

    private ConfigBundle() {
    }
}
