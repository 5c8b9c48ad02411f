/*
 * Records a stop with a flag that nothing here clears.
 */
package cameraimpl;

/** camera2's capture session opener: stopping it makes pending opens fail. */
public final class SessionOpener {
    public boolean stopped;

    public final void stop() {
        this.stopped = true;
    }
}
