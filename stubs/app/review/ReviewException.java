// STAND-IN for Play Core's in-app review error (the review flow belongs to the Play Store, absent
// here): the failure a review request ends with, carrying its status.
package app.review;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class ReviewException extends ApiException {
    public ReviewException(Status status) {
        super(status);
    }
}
