/*
 * Carries the preview screen's single navigation argument and converts it to and from a Bundle.
 */
package preview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The media preview's navigation arguments: the uri of the photo or video to show, under the
 * "media_path" key the camera writes.
 */
public final class MediaPreviewViewModel implements NavArgs {
    public final String uri;

    public MediaPreviewViewModel(String uri) {
        this.uri = uri;
    }

    /** Called by NavArgsLazy through reflection. */
    public static MediaPreviewViewModel fromBundle(Bundle bundle) {
        // The class loader is set before reading, so the bundle can unparcel its contents with the
        // app's classes.
        bundle.setClassLoader(MediaPreviewViewModel.class.getClassLoader());
        // Only the key's presence is checked; a key stored with a null value gives a null uri.
        if (!bundle.containsKey("media_path")) {
            throw new IllegalArgumentException("Required argument \"media_path\" is missing and does not have an android:defaultValue");
        }
        return new MediaPreviewViewModel(bundle.getString("media_path"));
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Writes the same key that fromBundle reads, so a round trip returns an equal uri.
        bundle.putString("media_path", uri);
        return bundle;
    }
}
