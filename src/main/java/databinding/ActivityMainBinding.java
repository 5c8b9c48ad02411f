/*
 * Inflates activity_main with no parent and hands the view to DataBindingUtil.bind, casting the
 * result to MainActivityBinding. The private constructor leaves this static method as the only
 * entry point.
 */
package databinding;

import android.view.LayoutInflater;

import app.binding.MainActivityBinding;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;

/** Inflates the main activity's layout and binds it by its root's layout tag. */
public final class ActivityMainBinding {
    private ActivityMainBinding() {
    }

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        return (MainActivityBinding) androidx.databinding.DataBindingUtil.bind(inflater.inflate(R.layout.activity_main, null, false));
    }
}
