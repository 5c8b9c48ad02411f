// STAND-IN for Play Core's in-app review request (the review flow belongs to the Play Store,
// absent here): it keeps what it was given. Kind 1 runs the request it holds on the connection;
// kind 0 is the request itself: the service records it, and it fails, as there is no review flow
// to show.
package app.review;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewTask implements Runnable {
    public final Object owner;
    public final TaskCompletionSource source;
    public final Object request;
    public final int kind;

    public ReviewTask(Object owner, TaskCompletionSource source, Object request, int kind) {
        this.owner = owner;
        this.source = source;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((Runnable) request).run();
            return;
        }
        app.reviewconnection.ReviewServiceConnection.requests.add(((ReviewManagerImpl) owner).packageName);
        source.trySetException(new ReviewException(new Status(-1, "Review Error(-1): no review flow")));
    }
}
