// STAND-IN for Play Core's connection to the Play Store's review service (absent here): the lock,
// the requests waiting for it, how many asked, its logger and the handler requests run on. The
// service records the package of each request it is given in requests.
package app.reviewconnection;

import android.os.Handler;
import android.os.Looper;

import app.future.TaggedHolder;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReviewServiceConnection {
    public static final java.util.List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();

    public final Object lock = new Object();
    public final Set pendingSources = new HashSet();
    public final AtomicInteger activeCount = new AtomicInteger();
    public final TaggedHolder logger = new TaggedHolder("ReviewService");
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
