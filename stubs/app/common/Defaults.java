// STAND-IN for the Firebase transport runtime's time module (event upload is a host service, absent
// here): provider gives the uptime clock.
package app.common;

import app.provider.ValueSource;

public final class Defaults {
    public static final Encoder UPTIME_CLOCK = new Encoder() {
    };
    public static final ValueSource provider = () -> UPTIME_CLOCK;

    private Defaults() {
    }
}
