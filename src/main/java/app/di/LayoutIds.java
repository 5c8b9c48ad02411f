/*
 * Static map from a binding root tag string to its layout resource id, filled once when the class
 * loads. Keys follow "layout/" + layout name + "_0". A lookup such as
 * keys.get("layout/frag_map_0") yields R.layout.frag_map, and an unknown tag yields null.
 */
package app.di;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;

import java.util.HashMap;

/**
 * The app mapper's reverse lookup: each binding layout's root tag ("layout/NAME_0") to its layout
 * id.
 */
public final class LayoutIds {
    /**
     * Capacity 31 becomes a 32-slot table with a 0.75 load factor, so its threshold is 24 and the
     * 31 entries below resize it to 64 once.
     */
    public static final HashMap<String, Integer> keys = new HashMap<>(31);

    static {
        // Each tag must match its layout's root tag exactly. A repeated key would silently replace
        // the earlier id, so every name here is distinct, including frag_premium and
        // frag_premium_new.
        keys.put("layout/activity_main_0", R.layout.activity_main);
        keys.put("layout/frag_addres_templates_0", R.layout.frag_addres_templates);
        keys.put("layout/frag_camera_0", R.layout.frag_camera);
        keys.put("layout/frag_customization_0", R.layout.frag_customization);
        keys.put("layout/frag_exit_0", R.layout.frag_exit);
        keys.put("layout/frag_intro_holder_0", R.layout.frag_intro_holder);
        keys.put("layout/frag_language_0", R.layout.frag_language);
        keys.put("layout/frag_map_0", R.layout.frag_map);
        keys.put("layout/frag_map_style_0", R.layout.frag_map_style);
        keys.put("layout/frag_media_0", R.layout.frag_media);
        keys.put("layout/frag_media_preview_0", R.layout.frag_media_preview);
        keys.put("layout/frag_onboarding_0", R.layout.frag_onboarding);
        keys.put("layout/frag_permission_granted_0", R.layout.frag_permission_granted);
        keys.put("layout/frag_permissions_0", R.layout.frag_permissions);
        keys.put("layout/frag_premium_0", R.layout.frag_premium);
        keys.put("layout/frag_premium_new_0", R.layout.frag_premium_new);
        keys.put("layout/frag_qr_details_0", R.layout.frag_qr_details);
        keys.put("layout/frag_scan_qr_0", R.layout.frag_scan_qr);
        keys.put("layout/frag_settings_0", R.layout.frag_settings);
        keys.put("layout/frag_splash_0", R.layout.frag_splash);
        keys.put("layout/frag_splash_start_0", R.layout.frag_splash_start);
        keys.put("layout/frag_start_0", R.layout.frag_start);
        keys.put("layout/frag_start_splash_0", R.layout.frag_start_splash);
        keys.put("layout/frag_template_0", R.layout.frag_template);
        keys.put("layout/frag_templates_0", R.layout.frag_templates);
        keys.put("layout/item_home_0", R.layout.item_home);
        keys.put("layout/item_lang_first_0", R.layout.item_lang_first);
        keys.put("layout/item_language_0", R.layout.item_language);
        keys.put("layout/item_media_0", R.layout.item_media);
        keys.put("layout/item_premium_0", R.layout.item_premium);
        keys.put("layout/item_template_0", R.layout.item_template);
    }

    /**
     * Private constructor: only the static map is used.
     */
    private LayoutIds() {
    }
}
