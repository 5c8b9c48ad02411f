/*
 * Merges in the app package's generated mapper, so that package's layouts resolve to their binding
 * classes.
 */
package androidx.databinding;

/** Loaded by DataBindingUtil; normally generated into the app. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.dorbetix.locationonphoto.geotag.mapcamera.DataBinderMapperImpl());
    }
}
