/*
 * Builds the app's store address from the package name and opens it in two ways. openLink offers
 * the web address to any app that shares text. openOtherLink tries the store app's scheme before
 * the web address. Every failure to start an activity is dropped silently.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** The app's store link: shared with others, or opened to rate the app. */
public final class AppLinks {
    private AppLinks() {
    }

    public static String storeUrl(Activity activity) {
        return "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
    }

    /** Shares the store link through the chooser. A detached screen passes null and nothing happens. */
    public static void openLink(Activity activity) {
        if (activity == null) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, storeUrl(activity));
        try {
            // The chooser has no title; if no activity can take it, the exception is dropped.
            activity.startActivity(Intent.createChooser(intent, null));
        } catch (Exception ignored) {
        }
    }

    /** Opens the app's store page: the store app's market link, else the web page. */
    public static void openOtherLink(Activity activity) {
        if (activity == null) return;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (Exception e) {
            try {
                // Reached when the market link cannot be opened, such as with no store app
                // installed; if the web page also fails, nothing is shown.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl(activity))));
            } catch (Exception ignored) {
            }
        }
    }
}
