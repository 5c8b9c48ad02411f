// STAND-IN for Play Core's in-app review error codes (the review flow belongs to the Play Store,
// absent here): the message of each code and the anchor of its documentation.
package app.reviewerrors;

import java.util.HashMap;

public final class ReviewErrorCodes {
    public static final HashMap messages = new HashMap();
    public static final HashMap links = new HashMap();

    static {
        // Only code -1 is mapped here, unlike Play Core, which has codes for more review errors.
        messages.put(-1, "The Play Store app is either not installed or not the official version.");
        links.put(-1, "PLAY_STORE_NOT_FOUND");
    }

    private ReviewErrorCodes() {
    }
}
