/*
 * Supplies an empty list of Media whenever the single shared instance is invoked, as a Function0
 * that Kotlin code can call like a lambda.
 */
package media;

import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.models.Media;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/** Makes the saved-media screen's list, empty until the query fills it. */
public final class MediaListInitializer implements Function0<ArrayList<Media>> {
    public static final MediaListInitializer INSTANCE = new MediaListInitializer();

    private MediaListInitializer() {
    }

    @Override
    public final ArrayList<Media> invoke() {
        // A new list is made on every call, so two callers never share one list.
        return new ArrayList<>();
    }
}
