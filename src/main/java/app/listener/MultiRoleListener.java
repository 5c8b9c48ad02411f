/*
 * One class serves three callback roles, chosen by kind at construction. Each callback method
 * handles only its own kind and throws IllegalArgumentException for any other, so an instance must
 * be registered only in the role its kind belongs to.
 */
package app.listener;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;

import app.toast.ToastRunnable;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.OnFailureListener;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.media.FragMedia;

import sessions.SessionEvent;

/**
 * An activity result the screens wait for; kind picks what follows. 5: the saved-media screen's
 * return from the permission settings reloads the media. As a task failure listener, 3: a failed
 * location read shows its error to the user on the activity {@code target}. As a transport's
 * payload transformer, 16: a session event is encoded as JSON.
 */
public final class MultiRoleListener implements ActivityResultCallback<Object>, OnFailureListener, Transformer<SessionEvent, byte[]> {
    public final Object target;
    public final int kind;

    public MultiRoleListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result itself is ignored, so any return from the settings reloads the media; target
        // must be a FragMedia.
        switch (kind) {
            case 5:
                ((FragMedia) target).loadMedia();
                return;
            default:
                throw new IllegalArgumentException("MultiRoleListener kind " + kind);
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (kind) {
            case 3: {
                Activity activity = (Activity) target;
                // runOnUiThread runs the toast at once when already on the UI thread and posts it
                // otherwise; String.valueOf gives the exception's toString, such as its class name
                // and message, or the text null.
                activity.runOnUiThread(new ToastRunnable(4, activity, String.valueOf(exception)));
                return;
            }
            default:
                throw new IllegalArgumentException("MultiRoleListener kind " + kind);
        }
    }

    @Override
    public final byte[] apply(SessionEvent value) {
        switch (kind) {
            case 16:
                // The encoder's text is turned into UTF-8 bytes, so a non-ASCII character such as
                // é takes two bytes.
                return SessionEvent.ENCODER.encode(value).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            default:
                throw new IllegalArgumentException("MultiRoleListener kind " + kind);
        }
    }
}
