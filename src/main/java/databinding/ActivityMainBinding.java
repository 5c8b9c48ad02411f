package databinding;

import android.view.LayoutInflater;

import app.binding.MainActivityBinding;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;

/** Inflates the main activity's layout and binds it through the app's data-binding mapper. */
public final class ActivityMainBinding {
    private ActivityMainBinding() {
    }

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        return (MainActivityBinding) androidx.databinding.b_2.a.b(R.layout.activity_main, inflater.inflate(R.layout.activity_main, null, false));
    }
}
