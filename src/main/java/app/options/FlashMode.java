/*
 * The declared order is the ordinal that is read, so reordering the constants changes the timing.
 */
package app.options;

/**
 * The camera's capture timer: OFF captures at once, S3 and S10 count down 3 and 10 seconds first
 * (TimerCaptureTask reads the ordinal).
 */
public enum FlashMode {
    OFF,
    S3,
    S10
}
