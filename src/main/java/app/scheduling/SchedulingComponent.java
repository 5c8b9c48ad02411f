package app.scheduling;

/** Schedules the sending of recorded events (the transport runtime's Scheduler). */
public interface SchedulingComponent {
}
