package androidx.recyclerview.widget;

import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.models.Media;

import java.util.Comparator;

import ordering.ComparableOrder;

/**
 * The media list's order, as the home strip (kind 6) and the saved-media grid (kind 7) sort it:
 * newest first by date.
 */
public final class o_2 implements Comparator<Object> {
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 6:
            case 7:
                return ComparableOrder.DESCENDING.compare(((Media) first).getDate(), ((Media) second).getDate());
            default:
                throw new IllegalArgumentException("o_2 kind " + kind);
        }
    }
}
