/*
 * Orders Media items by date, newest first, through a Comparator over Object.
 */
package media;

import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.models.Media;

import java.util.Comparator;

import ordering.ComparableOrder;

/** The media list's order, as the home strip and the saved-media grid sort it: newest first. */
public final class NewestMediaFirst implements Comparator<Object> {
    @Override
    public final int compare(Object first, Object second) {
        // Both arguments are cast to Media, so sorting a list that holds anything else throws
        // ClassCastException.
        return ComparableOrder.DESCENDING.compare(((Media) first).getDate(), ((Media) second).getDate());
    }
}
