// STAND-IN for the Firebase transport runtime's time module (event upload is a host service, absent
// here): provider gives the uptime clock.
package app.common;

import javax.inject.Provider;

public final class Defaults {
    public static final Encoder UPTIME_CLOCK = new Encoder() {
    };
    public static final Provider provider = () -> UPTIME_CLOCK;

    private Defaults() {
    }
}
