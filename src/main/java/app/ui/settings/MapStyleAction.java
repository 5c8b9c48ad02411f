/*
 * Runs one map-style choice when invoked with no arguments. The type fixed at construction picks a
 * style string, which is saved through the fragment's view-model preferences. The fragment then
 * gets four radio icons with only the chosen position switched on. One instance serves one option,
 * so each row needs its own object.
 */
package app.ui.settings;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.settings.FragMapStyle;
import com.dorbetix.locationonphoto.geotag.mapcamera.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MapStyleAction extends Lambda implements Function0 {
    /**
     * Values 0, 1 and 2 pick the first three styles; every other value, negative ones included,
     * falls to the hybrid case.
     */
    public final int type;
    public final FragMapStyle fragment;

    public MapStyleAction(FragMapStyle fragment, int type) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    // Stores the chosen map type and marks its icon; the icons are normal, satellite, terrain and hybrid.
    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                FragMapStyle fragMapStyle = this.fragment;
                fragMapStyle.getViewModel().getPrefs().setMapType("map_normal");
                // Icon order follows the style order, so the on icon sits at the chosen index,
                // here the first.
                fragMapStyle.setMapTypeIcons(R.drawable.ic_radio_on, R.drawable.ic_radio_off, R.drawable.ic_radio_off, R.drawable.ic_radio_off);
                return Unit.INSTANCE;
            }
            case 1: {
                FragMapStyle fragMapStyle = this.fragment;
                fragMapStyle.getViewModel().getPrefs().setMapType("map_satellite");
                fragMapStyle.setMapTypeIcons(R.drawable.ic_radio_off, R.drawable.ic_radio_on, R.drawable.ic_radio_off, R.drawable.ic_radio_off);
                return Unit.INSTANCE;
            }
            case 2: {
                FragMapStyle fragMapStyle = this.fragment;
                fragMapStyle.getViewModel().getPrefs().setMapType("map_terrain");
                fragMapStyle.setMapTypeIcons(R.drawable.ic_radio_off, R.drawable.ic_radio_off, R.drawable.ic_radio_on, R.drawable.ic_radio_off);
                return Unit.INSTANCE;
            }
            default: {
                FragMapStyle fragMapStyle = this.fragment;
                fragMapStyle.getViewModel().getPrefs().setMapType("map_hybrid");
                fragMapStyle.setMapTypeIcons(R.drawable.ic_radio_off, R.drawable.ic_radio_off, R.drawable.ic_radio_off, R.drawable.ic_radio_on);
                return Unit.INSTANCE;
            }
        }
    }
}
