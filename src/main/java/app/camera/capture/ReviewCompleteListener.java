/*
 * Receives the completion of an in-app review task and writes the outcome to the log under the tag
 * InAppReview; no state is changed and the stored fields are not read.
 */
package app.camera.capture;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Hears the end of an in-app review request (kind 14): the outcome is logged; the review flow
 * itself belongs to the Play Store, which is absent here.
 */
public final class ReviewCompleteListener implements OnCompleteListener {
    public final int kind;
    public final Object helper;
    public final Object activity;

    public ReviewCompleteListener(int kind, Object helper, Object activity) {
        this.kind = kind;
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            Log.d("InAppReview", "review flow requested");
        } else {
            // The exception is joined into the text by string concatenation, so a null exception
            // prints as the word null.
            Log.d("InAppReview", "review flow not available: " + task.getException());
        }
    }
}
