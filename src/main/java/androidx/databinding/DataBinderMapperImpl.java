package androidx.databinding;

import android.view.View;

/** Loaded by DataBindingUtil; normally generated into the app. b and c are the short forms BindingFragment calls. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dorbetix.locationonphoto.geotag.mapcamera.DataBinderMapperImpl());
    }

    public e_2 b(int layoutId, View view) {
        return (e_2) getDataBinder(null, view, layoutId);
    }

    public int c(String tag) {
        return getLayoutId(tag);
    }
}
