/*
 * Observer bodies for three CameraViewModel LiveData fields, chosen by id as LocationFragment
 * wires them. Id 0 shows a new marker drawable, id 1 swaps the map card for the marker image, and
 * other ids, used for the map-card flag, swap back to the map card. The marker image and map card
 * are looked up only for template 1, so under other templates these branches find null views and
 * change nothing.
 */
package app.camera.screen;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;
import app.graphics.MarkerDrawable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ViewStateUpdater extends Lambda implements Function1 {
    public final int id;
    public final LocationFragment fragment;

    public ViewStateUpdater(LocationFragment fragment, int id) {
        super(1);
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (id) {
            case 0: {
                MarkerDrawable drawable = (MarkerDrawable) value;
                LocationFragment locationFragment = this.fragment;
                ImageView markerImage = locationFragment.markerImage;
                if (markerImage != null) {
                    // A null drawable clears the image, and in either case the view is then made
                    // visible.
                    markerImage.setImageDrawable(drawable);
                }
                View markerView = locationFragment.markerImage;
                if (markerView != null) {
                    markerView.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Under template 1 only, this hides the map card with INVISIBLE, which keeps its
                // layout space, and shows the marker image in its place.
                Bitmap bitmap = (Bitmap) value;
                LocationFragment locationFragment = this.fragment;
                if (locationFragment.preferences.settings().getSelectedTemplate() == 1) {
                    View mapCard = locationFragment.mapCard;
                    if (mapCard != null) {
                        mapCard.setVisibility(View.INVISIBLE);
                    }
                    View markerImage = locationFragment.markerImage;
                    if (markerImage != null) {
                        markerImage.setVisibility(View.VISIBLE);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Hides the marker image and shows the map card whenever the field emits.
                Boolean flag = (Boolean) value;
                LocationFragment locationFragment = this.fragment;
                View markerImage = locationFragment.markerImage;
                if (markerImage != null) {
                    markerImage.setVisibility(View.INVISIBLE);
                }
                View mapCard = locationFragment.mapCard;
                if (mapCard != null) {
                    mapCard.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
