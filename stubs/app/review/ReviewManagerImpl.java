// STAND-IN for Play Core's in-app review manager (the review flow belongs to the Play Store,
// absent here): it keeps the package of the context it was made with, and its connection is to
// the stand-in review service (ReviewServiceConnection), which records each request.
package app.review;

import android.content.Context;

import app.future.TaggedHolder;
import app.reviewconnection.ReviewServiceConnection;

public final class ReviewManagerImpl {
    public static final TaggedHolder logger = new TaggedHolder("ReviewService");

    public final String packageName;
    public ReviewServiceConnection connection = new ReviewServiceConnection();

    public ReviewManagerImpl(Context context) {
        this.packageName = context.getPackageName();
    }
}
