// STAND-IN for com.google.firebase.crashlytics.FirebaseCrashlytics (Firebase Crashlytics, which
// needs Google's servers): it records what it is given, in order, and logs it locally. A run or
// test reads logs and exceptions.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    /** The messages given to log, in order. */
    public final List<String> logs = new ArrayList<>();
    /** The throwables given to recordException, in order. */
    public final List<Throwable> exceptions = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        logs.add(message);
        Log.i("FirebaseCrashlytics", "log: " + message);
    }

    public void recordException(Throwable throwable) {
        exceptions.add(throwable);
        Log.i("FirebaseCrashlytics", "recordException: " + throwable);
    }
}
