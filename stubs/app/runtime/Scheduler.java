// STAND-IN for the Firebase transport runtime's entry point (event upload is a host service, absent
// here); its name is the scheduler's log tag.
package app.runtime;

public final class Scheduler {
    private Scheduler() {
    }
}
