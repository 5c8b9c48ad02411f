/*
 * Immutable holder for parsed crash-reporting settings: the constructor copies its six arguments
 * into final fields, and no setters exist, so an instance reads the same for its whole life.
 */
package app.crashreport;

import app.capture.session.SurfaceCloseFlags;

import crash.SessionData;

/**
 * Crash reporting's settings, the result of JsonConfigParser.parse; every field is final and set
 * only in the constructor.
 */
public final class CrashSettings {
    public final long expiresAtMillis;
    public final SessionData sessionData;
    public final SurfaceCloseFlags featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    /**
     * This value is in seconds, while expiresAtMillis is in milliseconds, so units must be
     * converted before the two are compared.
     */
    public final int onDemandBackoffStepDurationSeconds;

    public CrashSettings(long expiresAtMillis, SessionData sessionData, SurfaceCloseFlags featureFlags, double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
