// STAND-IN for com.google.firebase.crashlytics.FirebaseCrashlytics (Firebase Crashlytics, which
// needs Google's servers): what it is given goes to the device log only.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i("FirebaseCrashlytics", "log: " + message);
    }

    public void recordException(Throwable throwable) {
        Log.i("FirebaseCrashlytics", "recordException: " + throwable);
    }
}
