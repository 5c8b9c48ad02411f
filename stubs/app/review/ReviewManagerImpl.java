// STAND-IN for Play Core's in-app review manager (the review flow belongs to the Play Store,
// absent here): it keeps the context it was made with. No review service can be bound, so
// connection stays null and every review request fails at once.
package app.review;

import android.content.Context;

import app.future.TaggedHolder;
import app.reviewconnection.ReviewServiceConnection;

public final class ReviewManagerImpl {
    public static final TaggedHolder logger = new TaggedHolder("ReviewService");

    public final Context context;
    public final String packageName;
    public ReviewServiceConnection connection;

    public ReviewManagerImpl(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
    }
}
