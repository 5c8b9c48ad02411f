package G;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Image view helpers under the short name callers use: F shows the picture at uri in view. */
public final class j_2 {
    private j_2() {
    }

    public static void F(ImageView view, Uri uri) {
        Glide.with(view).load(uri).into(view);
    }
}
