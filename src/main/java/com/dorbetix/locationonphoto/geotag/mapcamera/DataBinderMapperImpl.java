/*
 * Turns a layout resource id plus its inflated root view into the matching binding object, and
 * turns a tag string back into a layout id. getDataBinder first converts the resource id into a
 * small index through the static layoutIds table, then requires the root view's plain tag to equal
 * the exact string for that layout before it builds anything. Most layouts go straight to their
 * binding's constructor. The onboarding, item_home, item_language and item_premium layouts are
 * instead built here from the array that ViewSlots.map returns; the binding is then stored on the
 * view, given its starting flag value and invalidated. getLayoutId does the reverse lookup through
 * LayoutIds.keys, and collectDependencies names exactly one further mapper, the library's
 * base-adapters mapper.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ClockHeaderBindingImpl;
import app.binding.CameraScreenBinding;
import app.binding.CardItemBinding;
import app.binding.CheckableItemBindingImpl;
import app.binding.ClockOverlayBinding;
import app.binding.DetailScreenBinding;
import app.binding.FlagTextBindingImpl;
import app.binding.FragLanguageBinding;
import app.binding.FragMapStyleBinding;
import app.binding.FragMediaBinding;
import app.binding.FragMediaPreviewBinding;
import app.binding.FragOnboardingBinding;
import app.binding.FragmentHostBinding;
import app.binding.ImageHeaderItemBinding;
import app.binding.ImageTextItemBinding;
import app.binding.InfoBinding;
import app.binding.LanguageItemBindingImpl;
import app.binding.ListItemBinding;
import app.binding.ListScreenBinding;
import app.binding.LottieFrameBindingImpl;
import app.binding.LottieOverlayBindingImpl;
import app.binding.HomeScreenBindingImpl;
import app.binding.MainActivityBindingImpl;
import app.binding.MediaPreviewBindingImpl;
import app.binding.MediaThumbBindingImpl;
import app.binding.MultiLayoutBinding;
import app.binding.RecyclerFrameBinding;
import app.binding.CustomizationBindingImpl;
import app.binding.TitleBindingImpl;
import app.binding.ViewSlots;
import app.di.LayoutIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout resource ids to generated bindings. Each layout's index in layoutIds must equal its
 * case label in getDataBinder, or the wrong binding class is built or the view falls through to
 * null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Filled once in the static initializer and, in this class, only read after that. Keys are
     * R.layout values. Values run from 1 to 31 with no gaps, and each value has its own case in
     * getDataBinder.
     */
    public static final SparseIntArray layoutIds;
    static {
        // The capacity of 31 equals the number of entries below. Indices start at 1 because
        // SparseIntArray.get returns 0 for an absent key, and getDataBinder treats 0 as a layout
        // not handled here.
        layoutIds = new SparseIntArray(31);

        // Map each layout resource id to its binding index
        layoutIds.put(R.layout.activity_main, 1);
        // Indices follow the alphabetical order of the layout names. Inserting a layout between
        // two existing ones therefore shifts every later index, and each shifted value needs its
        // case label renumbered to match.
        layoutIds.put(R.layout.frag_addres_templates, 2);
        layoutIds.put(R.layout.frag_camera, 3);
        layoutIds.put(R.layout.frag_customization, 4);
        layoutIds.put(R.layout.frag_exit, 5);
        layoutIds.put(R.layout.frag_intro_holder, 6);
        layoutIds.put(R.layout.frag_language, 7);
        layoutIds.put(R.layout.frag_map, 8);
        layoutIds.put(R.layout.frag_map_style, 9);
        layoutIds.put(R.layout.frag_media, 10);
        layoutIds.put(R.layout.frag_media_preview, 11);
        layoutIds.put(R.layout.frag_onboarding, 12);
        layoutIds.put(R.layout.frag_permission_granted, 13);
        layoutIds.put(R.layout.frag_permissions, 14);
        layoutIds.put(R.layout.frag_premium, 15);
        layoutIds.put(R.layout.frag_premium_new, 16);
        layoutIds.put(R.layout.frag_qr_details, 17);
        layoutIds.put(R.layout.frag_scan_qr, 18);
        layoutIds.put(R.layout.frag_settings, 19);
        layoutIds.put(R.layout.frag_splash, 20);
        layoutIds.put(R.layout.frag_splash_start, 21);
        layoutIds.put(R.layout.frag_start, 22);
        layoutIds.put(R.layout.frag_start_splash, 23);
        layoutIds.put(R.layout.frag_template, 24);
        layoutIds.put(R.layout.frag_templates, 25);
        layoutIds.put(R.layout.item_home, 26);
        layoutIds.put(R.layout.item_lang_first, 27);
        layoutIds.put(R.layout.item_language, 28);
        layoutIds.put(R.layout.item_media, 29);
        layoutIds.put(R.layout.item_premium, 30);
        // item_template holds the last index, 31. A layout added after it would take 32 and need a
        // matching case 32, plus a capacity of 32 to keep the capacity equal to the entry count.
        layoutIds.put(R.layout.item_template, 31);
    }

    /**
     * Builds a new list on each call. Layout ids and tags that this mapper answers with null or 0
     * can then be resolved by the listed base-adapters mapper instead.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single mapper added on the next line.
        ArrayList<DataBinderMapper> dataBinderMappers = new ArrayList<>(1);
        dataBinderMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dataBinderMappers;
    }

    /**
     * Works in three steps: look up the index, reject a missing tag, then let the case for that
     * index compare the tag and build the binding. For example, R.layout.frag_camera gives index
     * 3, and a view tagged "layout/frag_camera_0" yields a CameraScreenBinding. The same view
     * tagged "layout/frag_map_0" throws IllegalArgumentException instead.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that was never put into layoutIds comes back as 0 here, which sends the call
        // straight to the final return null.
        int localizedLayoutId = DataBinderMapperImpl.layoutIds.get(layoutId);

        // Every stored value is between 1 and 31, so this test passes exactly for the layouts this
        // mapper owns.
        if (localizedLayoutId > 0) {
            // The tag is read once, before the switch. A mapped layout whose root has no tag
            // therefore fails with RuntimeException before any layout-specific check runs.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // There is no default branch. An index with no case falls out of the switch and
            // returns null, just like an unmapped layout.
            switch (localizedLayoutId) {
                case 1: {
                    // equals is called on the literal, so a tag that is not a String simply fails
                    // the comparison and reaches the throw, rather than causing a cast error.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainActivityBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/frag_addres_templates_0".equals(tag)) {
                        // Binding class names here do not follow the layout names, so this switch
                        // is the only place that pairs frag_addres_templates with
                        // ClockOverlayBinding.
                        return new ClockOverlayBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for frag_addres_templates is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/frag_camera_0".equals(tag)) {
                        return new CameraScreenBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for frag_camera is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/frag_customization_0".equals(tag)) {
                        return new CustomizationBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for frag_customization is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/frag_exit_0".equals(tag)) {
                        return new ListItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for frag_exit is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/frag_intro_holder_0".equals(tag)) {
                        return new InfoBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for frag_intro_holder is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/frag_language_0".equals(tag)) {
                        return new FragLanguageBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for frag_language is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/frag_map_0".equals(tag)) {
                        return new FragmentHostBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for frag_map is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/frag_map_style_0".equals(tag)) {
                        return new FragMapStyleBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for frag_map_style is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/frag_media_0".equals(tag)) {
                        return new FragMediaBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for frag_media is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/frag_media_preview_0".equals(tag)) {
                        return new FragMediaPreviewBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for frag_media_preview is invalid. Received: " + tag);
                }
                case 12: {
                    // The check is inverted here so that the rest of the case can build the
                    // binding inline instead of returning from inside the if.
                    if (!"layout/frag_onboarding_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for frag_onboarding is invalid. Received: " + tag);
                    }
                    // Build the binding directly from the mapped views
                    Object[] bindings = ViewSlots.map(view, 6, FragOnboardingBinding.viewsWithIds);
                    // The count passed to ViewSlots.map is one more than the highest index read
                    // below: 6 here, so indices 0 to 5.
                    FrameLayout container = (FrameLayout) bindings[5];
                    // Views are read from the array by slot number, and the slot order differs
                    // from the constructor's argument order used below.
                    TextView actionText = (TextView) bindings[4];
                    ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    TextView headerText = (TextView) bindings[2];
                    TextView bodyText = (TextView) bindings[3];
                    // Arguments are passed in constructor order: container from slot 5, actionText
                    // from slot 4, rootLayout from slot 0.
                    FragOnboardingBinding binding = new FragOnboardingBinding(view, container, actionText, rootLayout);
                    // -1L has every bit set. This value holds only until the synchronized block
                    // below replaces it with 1L before invalidateAll runs.
                    binding.dirtyFlags = -1L;
                    // Clears the plain tag on rootLayout. The keyed tag written next uses a
                    // separate slot and does not bring the cleared value back.
                    binding.rootLayout.setTag(null);
                    // View.setTag(int, Object) requires a resource id as its key, which
                    // R.id.dataBinding is. The binding stays reachable from the view under that
                    // key.
                    view.setTag(R.id.dataBinding, binding);
                    // The initial flag is written while holding the binding's own lock, and
                    // invalidateAll() is called only after that.
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    // invalidateAll is called after the lock is released, so it reads the flag
                    // value written inside the block.
                    binding.invalidateAll();
                    // Returns the binding that was just stored on the view, so the caller and the
                    // view's keyed tag refer to the same object.
                    return binding;
                }
                case 13: {
                    if ("layout/frag_permission_granted_0".equals(tag)) {
                        return new ImageTextItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for frag_permission_granted is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/frag_permissions_0".equals(tag)) {
                        return new ImageHeaderItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for frag_permissions is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/frag_premium_0".equals(tag)) {
                        return new DetailScreenBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for frag_premium is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/frag_premium_new_0".equals(tag)) {
                        return new CardItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for frag_premium_new is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/frag_qr_details_0".equals(tag)) {
                        return new RecyclerFrameBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for frag_qr_details is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/frag_scan_qr_0".equals(tag)) {
                        return new MultiLayoutBinding(view, 0);
                    }
                    throw new IllegalArgumentException("The tag for frag_scan_qr is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/frag_settings_0".equals(tag)) {
                        return new ListScreenBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for frag_settings is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/frag_splash_0".equals(tag)) {
                        return new LottieFrameBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for frag_splash is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/frag_splash_start_0".equals(tag)) {
                        return new LottieOverlayBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for frag_splash_start is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/frag_start_0".equals(tag)) {
                        return new HomeScreenBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for frag_start is invalid. Received: " + tag);
                }
                case 23: {
                    if ("layout/frag_start_splash_0".equals(tag)) {
                        return new MultiLayoutBinding(view, 1);
                    }
                    throw new IllegalArgumentException("The tag for frag_start_splash is invalid. Received: " + tag);
                }
                case 24: {
                    if ("layout/frag_template_0".equals(tag)) {
                        return new ClockHeaderBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for frag_template is invalid. Received: " + tag);
                }
                case 25: {
                    if ("layout/frag_templates_0".equals(tag)) {
                        return new MultiLayoutBinding(view, 2);
                    }
                    throw new IllegalArgumentException("The tag for frag_templates is invalid. Received: " + tag);
                }
                case 26: {
                    if (!"layout/item_home_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
                    }
                    // Build the binding directly from the mapped views
                    Object[] bindings = ViewSlots.map(view, 3, MediaPreviewBindingImpl.viewIndexMap);
                    ImageFilterView imageView = (ImageFilterView) bindings[1];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    ImageView iconView = (ImageView) bindings[2];
                    MediaPreviewBindingImpl binding = new MediaPreviewBindingImpl(view, imageView, rootLayout);
                    binding.dirtyFlags = -1L;
                    // Both the preview field and the root field have their plain tags cleared
                    // before the binding is attached to the view.
                    binding.preview.setTag(null);
                    binding.root.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    synchronized (binding) {
                        // The starting flag differs from case to case: onboarding writes 1L,
                        // item_home and item_language write 2L, and item_premium writes 4L.
                        binding.dirtyFlags = 2L;
                    }
                    binding.invalidateAll();
                    return binding;
                }
                case 27: {
                    if ("layout/item_lang_first_0".equals(tag)) {
                        return new LanguageItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_lang_first is invalid. Received: " + tag);
                }
                case 28: {
                    if (!"layout/item_language_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
                    }
                    // Build the binding directly from the mapped views
                    Object[] bindings = ViewSlots.map(view, 4, FlagTextBindingImpl.viewIndexMap);
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    ImageView checkView = (ImageView) bindings[3];
                    ImageView flagView = (ImageView) bindings[1];
                    TextView labelView = (TextView) bindings[2];
                    FlagTextBindingImpl binding = new FlagTextBindingImpl(view, rootLayout, flagView, labelView);
                    binding.dirtyFlags = -1L;
                    // Three plain tags are cleared here, one for each of the binding's root, icon
                    // and label fields.
                    binding.root.setTag(null);
                    binding.icon.setTag(null);
                    binding.label.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    synchronized (binding) {
                        binding.dirtyFlags = 2L;
                    }
                    binding.invalidateAll();
                    return binding;
                }
                case 29: {
                    if ("layout/item_media_0".equals(tag)) {
                        return new MediaThumbBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_media is invalid. Received: " + tag);
                }
                case 30: {
                    if (!"layout/item_premium_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_premium is invalid. Received: " + tag);
                    }
                    // Build the binding directly from the mapped views
                    Object[] bindings = ViewSlots.map(view, 8, TitleBindingImpl.viewIndexMap);
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    Guideline guideline = (Guideline) bindings[7];
                    ImageView iconView = (ImageView) bindings[4];
                    LinearLayout featureList = (LinearLayout) bindings[2];
                    TextView priceText = (TextView) bindings[5];
                    TextView periodText = (TextView) bindings[6];
                    TextView labelText = (TextView) bindings[3];
                    TextView titleView = (TextView) bindings[1];
                    TitleBindingImpl binding = new TitleBindingImpl(view, rootLayout, titleView);
                    binding.dirtyFlags = -1L;
                    // Only the root and label fields have their tags cleared in this case.
                    binding.root.setTag(null);
                    binding.label.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    synchronized (binding) {
                        binding.dirtyFlags = 4L;
                    }
                    binding.invalidateAll();
                    return binding;
                }
                case 31: {
                    if ("layout/item_template_0".equals(tag)) {
                        return new CheckableItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_template is invalid. Received: " + tag);
                }
            }
        }
        // Reached when the lookup gave 0, or when an index had no case. A tag mismatch never gets
        // here, because it throws instead.
        return null;
    }

    /**
     * Maps a tag string to a layout id through LayoutIds.keys, and uses 0 to mean "no layout",
     * both for a null tag and for an unknown one.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 before the map is touched, so the map lookup is never called with a
        // null key.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.keys.get(tag);
        // The conditional expression has type int, so tmpVal is unboxed only on the non-null
        // branch. A missing key gives 0 rather than a NullPointerException from unboxing null.
        return tmpVal == null ? 0 : tmpVal;
    }

    /** No layout here binds several root views. */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Callers get null for every layout id here, the same answer an unmapped id gets from the
        // single-view overload.
        return null;
    }

    /** The layouts declare no variables, so no BR id has a name here. */
    @Override
    public final String convertBrIdToString(int id) {
        // Returning null for every id means any BR id passed in gets no name from this mapper.
        return null;
    }
}
