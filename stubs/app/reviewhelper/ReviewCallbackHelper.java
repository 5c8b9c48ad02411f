// STAND-IN for Play Core's in-app review callbacks (the review flow belongs to the Play Store,
// absent here). Made with no arguments it keeps the handler and manager a review request is made
// with; made with a connection and a request's source, it takes the source off the connection's
// waiting list once the request completes.
package app.reviewhelper;

import android.os.Handler;

import app.reviewconnection.ReviewServiceConnection;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewCallbackHelper implements OnCompleteListener {
    public Handler handler;
    public Object manager;
    public final ReviewServiceConnection connection;
    public final TaskCompletionSource source;

    public ReviewCallbackHelper() {
        this(null, null);
    }

    public ReviewCallbackHelper(ReviewServiceConnection connection, TaskCompletionSource source) {
        this.connection = connection;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        if (connection == null) {
            return;
        }
        synchronized (connection.lock) {
            connection.pendingSources.remove(source);
        }
    }
}
