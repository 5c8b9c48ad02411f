/*
 * Coroutine exception handler that reports an uncaught throwable to analytics, with kind choosing
 * the event name and any extra log line. Every branch rejects a null throwable, logs an event,
 * records the exception and logs its message under firebase_tag. If that reporting throws, the
 * failure goes to StringBuilderHelper instead.
 */
package app.ui;

import android.util.Log;

import app.analytics.AnalyticsLogger;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import app.crashreport.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CrashReportingHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * 0 reports under the ad-initialization event. 1 and every other value report under the
     * weather event, and differ only in the tag of a final error log line.
     */
    public final int kind;

    @Override
    public final void handleException(final CoroutineContext coroutineContext, final Throwable t) {
        switch (kind) {
            default: {
                Intrinsics.checkNotNullParameter(t, "<this>");
                try {
                    AnalyticsLogger.getInstance().log("WeatherTag");
                    AnalyticsLogger.getInstance().recordException(t);
                    Log.e("firebase_tag", String.valueOf(t.getMessage()));
                }
                catch (Exception ex) {
                    StringBuilderHelper.logException("firebase_tag", ex);
                }
                // Logged after the analytics attempt, whether or not that attempt failed.
                Log.e("Current_Address_Home", String.valueOf(t));
                return;
            }

            case 1: {
                Intrinsics.checkNotNullParameter(t, "<this>");
                try {
                    AnalyticsLogger.getInstance().log("WeatherTag");
                    AnalyticsLogger.getInstance().recordException(t);
                    Log.e("firebase_tag", String.valueOf(t.getMessage()));
                }
                catch (Exception ex) {
                    StringBuilderHelper.logException("firebase_tag", ex);
                }
                Log.e("current_address_error", String.valueOf(t));
                return;
            }
            // Kind 0 writes no further log line after reporting.
            case 0: {
                Intrinsics.checkNotNullParameter(t, "<this>");
                try {
                    AnalyticsLogger.getInstance().log("initialized_admob_sdk_with_mediation");
                    AnalyticsLogger.getInstance().recordException(t);
                    Log.e("firebase_tag", String.valueOf(t.getMessage()));
                }
                catch (Exception ex) {
                    StringBuilderHelper.logException("firebase_tag", ex);
                }
                return;
            }
        }
    }

    /**
     * The key identifies this element within a coroutine context.
     */
    public CrashReportingHandler(final CoroutineContext.Key<?> coroutineContextKey, final int kind) {
        super(coroutineContextKey);
        this.kind = kind;
    }
}
