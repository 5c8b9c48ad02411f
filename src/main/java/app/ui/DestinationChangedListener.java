/*
 * Reacts to navigation changes in one of two activities, chosen by kind. With kind 0 the host is
 * an EntranceActivity, and the listener restyles the status bar and the system UI flags for each
 * destination. Any other kind expects a MainActivity: it swaps the toolbar icon and, on reaching
 * the home screen, may request an in-app review. That request either queues work on the review
 * service connection or builds an already-failed task, then hands the task to a
 * ReviewCompleteListener.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import app.camera.capture.ReviewCompleteListener;
import androidx.appcompat.app.AppCompatActivity;
import app.future.TaggedHolder;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController.OnDestinationChangedListener;
import app.review.ReviewException;
import app.review.ReviewManagerImpl;
import app.review.ReviewTask;
import app.reviewconnection.ReviewServiceConnection;
import app.reviewerrors.ReviewErrorCodes;
import app.reviewhelper.ReviewCallbackHelper;
import app.text.TextJoiner;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.EntranceActivity;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.MainActivity;
import com.dorbetix.locationonphoto.geotag.mapcamera.R;

import java.util.HashMap;
import java.util.Locale;

public final class DestinationChangedListener implements OnDestinationChangedListener {
    /**
     * 0 selects the EntranceActivity branch and any other value selects the MainActivity branch;
     * each branch casts host, so a host of the wrong activity type throws ClassCastException.
     */
    public final int kind;
    public final AppCompatActivity host;

    @Override
    public final void onDestinationChanged(final NavController navController, final NavDestination destination, final Bundle bundle) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(destination, "destination");
                final int destinationId = destination.getId();
                final EntranceActivity entranceActivity = (EntranceActivity) host;
                // Every destination other than the first-time and loading screens gets its own
                // system UI flag value and a white status bar.
                if (destinationId != R.id.firstTimeScreen && destinationId != R.id.loadingScreen) {
                    final Window window = entranceActivity.getWindow();
                    View decorView;
                    if (window == null) {
                        decorView = null;
                    } else {
                        decorView = window.getDecorView();
                    }
                    if (decorView != null) {
                        decorView.setSystemUiVisibility(8448);
                    }
                    entranceActivity.getWindow().setStatusBarColor(ContextCompat.getColor(entranceActivity, R.color.white));
                    return;
                }
                // These destinations draw behind a transparent status bar.
                final Window window = entranceActivity.getWindow();
                View decorView;
                if (window == null) {
                    decorView = null;
                }
                else {
                    decorView = window.getDecorView();
                }
                if (decorView != null) {
                    decorView.setSystemUiVisibility(9472);
                }
                if (window != null) {
                    window.setStatusBarColor(0);
                }
                return;
            }
            default: {
                final MainActivity mainActivity = (MainActivity) host;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(destination, "destination");
                // Any screen other than home shows a back arrow; home shows the settings menu
                // icon.
                if (destination.getId() != R.id.homeScreen) {
                    mainActivity.getBinding().toolbar.setNavigationIcon(R.drawable.round_arrow_back_24);
                    return;
                }
                mainActivity.getBinding().toolbar.setNavigationIcon(R.drawable.ic_menu_settings);
                // adsEnabled acts as a one-shot skip: when it is set, it is cleared and no review
                // is requested this time. The next arrival at home, with the flag false and the
                // show_in_app_review preference true (the default when unset), requests a review.
                if (mainActivity.adsEnabled) {
                    mainActivity.adsEnabled = false;
                }
                else if (mainActivity.getPrefs().settings().sharedPreferences.getBoolean("show_in_app_review", true)) {
                    Context applicationContext;
                    // Falls back to the activity itself when the application context is null.
                    if ((applicationContext = mainActivity.getApplicationContext()) == null) {
                        applicationContext = mainActivity;
                    }
                    final Object[] logArgs = { null };
                    final ReviewManagerImpl reviewManagerImpl = new ReviewManagerImpl(applicationContext);
                    final ReviewCallbackHelper reviewCallbackHelper = new ReviewCallbackHelper();
                    final Looper mainLooper = Looper.getMainLooper();
                    // The helper receives a main-looper handler and the manager, and is later
                    // passed to ReviewCompleteListener together with the activity.
                    reviewCallbackHelper.handler = new Handler(mainLooper);
                    reviewCallbackHelper.manager = reviewManagerImpl;
                    final ReviewManagerImpl reviewManager = (ReviewManagerImpl)reviewCallbackHelper.manager;
                    final TaggedHolder logger = ReviewManagerImpl.logger;
                    // The package name fills the single %s in the log format.
                    logArgs[0] = reviewManager.packageName;
                    logger.logInfo("requestInAppReview (%s)", logArgs);
                    Task task;
                    // With no service connection, no request is sent and the task fails at once
                    // with a ReviewException. Its Status uses code -1, and its message holds the
                    // error text and reference link stored for -1 in the ReviewErrorCodes tables,
                    // or an empty string when -1 has no entry, giving "Review Error(-1): ".
                    if (reviewManager.connection == null) {
                        final Object[] noArgs = new Object[0];
                        // Level 6 is Log.ERROR, so this line is written only when error logging is
                        // enabled for the tag.
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e("PlayCore", TaggedHolder.formatWithArgs((String) logger.target, "Play Store app is either not installed or not the official version", noArgs));
                        }
                        final Locale locale = Locale.getDefault();
                        final Integer value = -1;
                        final HashMap errorMessages = ReviewErrorCodes.messages;
                        String join;
                        if (!errorMessages.containsKey(value)) {
                            join = "";
                        }
                        else {
                            join = TextJoiner.join((String) errorMessages.get(value), " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#", (String) ReviewErrorCodes.links.get(value), ")");
                        }
                        final Status status = new Status(-1, String.format(locale, "Review Error(%d): %s", value, join));
                        task = Tasks.forException(new ReviewException(status));
                    }
                    else {
                        // With a connection, a TaskCompletionSource carries the result. The kind-0
                        // ReviewTask wraps the manager and this source, and a kind-1 ReviewTask
                        // holding it is posted to the connection's handler below.
                        final TaskCompletionSource<Object> taskCompletionSource = new TaskCompletionSource<Object>();
                        final ReviewServiceConnection connection = reviewManager.connection;
                        final ReviewTask reviewTask = new ReviewTask(reviewManager, taskCompletionSource, taskCompletionSource, 0);
                        // The source is added to the pending list and given its completion
                        // listener while connection.lock is held, so other code that takes the
                        // same lock sees both changes together.
                        synchronized (connection.lock) {
                            connection.pendingSources.add(taskCompletionSource);
                            taskCompletionSource.getTask().addOnCompleteListener(new ReviewCallbackHelper(connection, taskCompletionSource));
                        }
                        synchronized (connection.lock) {
                            // activeCount rises on every request; if it was already above zero
                            // before this increment, only a debug line noting the existing
                            // connection is written.
                            if (connection.activeCount.getAndIncrement() > 0) {
                                final TaggedHolder connectionLogger = connection.logger;
                                final Object[] noArgs = new Object[0];
                                connectionLogger.getClass();
                                if (Log.isLoggable("PlayCore", 3)) {
                                    Log.d("PlayCore", TaggedHolder.formatWithArgs((String) connectionLogger.target, "Already connected to the service.", noArgs));
                                }
                            }
                        }
                        final ReviewTask requestRunner = new ReviewTask(connection, taskCompletionSource, reviewTask, 1);
                        // The request runs on the connection's handler, so this method returns
                        // before the review flow answers; the outcome arrives through the task.
                        connection.getHandler().post(requestRunner);
                        task = taskCompletionSource.getTask();
                    }
                    // Both paths produce a Task, so a single ReviewCompleteListener handles both
                    // the queued request and the immediate failure.
                    Intrinsics.checkNotNullExpressionValue(task, "requestReviewFlow(...)");
                    task.addOnCompleteListener(new ReviewCompleteListener(14, reviewCallbackHelper, mainActivity));
                }
                return;
            }
        }
    }

    public DestinationChangedListener(final AppCompatActivity host, final int kind) {
        super();
        this.kind = kind;
        this.host = host;
    }
}
