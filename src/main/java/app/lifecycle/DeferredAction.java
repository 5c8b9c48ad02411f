/*
 * Bundles one of three deferred jobs in a no-argument function, and the constructor used fixes
 * which one through kind. Kinds 0 and 1 hold a fragment and navigation directions, and they
 * navigate only if the fragment is still added and at the expected destination; kind 0 always
 * expects the home screen. Kind 2 holds a serial name and a generated descriptor, and when invoked
 * it builds an array of object descriptors named after the descriptor's elements. target, source
 * and id are shared across kinds, so their real types depend on kind.
 */
package app.lifecycle;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;
import descriptors.GeneratedDescriptor;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.descriptors.StructureKind;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DeferredAction extends Lambda implements Function0 {
    /**
     * 0, 1 or 2, set by the constructors; any value other than 0 or 1 takes the descriptor branch
     * in invoke.
     */
    public final int kind;
    public final Object target;
    public final Object source;
    public final int id;

    public DeferredAction(BaseFragment target, NavDirections source) {
        super(0);
        kind = 0;
        this.target = target;
        id = R.id.homeScreen;
        this.source = source;
    }

    public DeferredAction(BindingFragment target, int id, NavDirections source) {
        super(0);
        kind = 1;
        this.target = target;
        this.id = id;
        this.source = source;
    }

    public DeferredAction(int id, String serialName, GeneratedDescriptor descriptor) {
        super(0);
        kind = 2;
        this.id = id;
        target = serialName;
        source = descriptor;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                BaseFragment fragment = (BaseFragment) target;

                // Navigates only while the fragment is added and its current destination matches
                // id. Kind 0 also requires app.ads.AdState.navigateAfterInterstitial.
                if (fragment.isAdded() && app.ads.AdState.navigateAfterInterstitial && BaseFragment.isCurrentDestination(fragment, id)) {
                    NavHostFragment.findNavController(fragment).navigate((NavDirections) source);
                }

                // Both navigation kinds return Unit whether or not they navigated.
                return Unit.INSTANCE;
            case 1:
                BaseFragment targetFragment = (BaseFragment) target;

                // Unlike kind 0, this kind ignores the ad flag and checks only that the fragment
                // is added and at id.
                if (targetFragment.isAdded() && BaseFragment.isCurrentDestination(targetFragment, id)) {
                    NavHostFragment.findNavController(targetFragment).navigate((NavDirections) source);
                }

                return Unit.INSTANCE;
            default:
                // Kind 2 uses id as a count. Each entry is named target + "." + elementNames[i], so
                // target "p" and elementNames[0] "x" give "p.x". elementNames needs at least id
                // entries.
                int descriptorCount = id;
                SerialDescriptor[] descriptors = new SerialDescriptor[descriptorCount];

                for (int i = 0; i < descriptorCount; ++i) {
                    // Each built descriptor has no child elements and an empty builder block.
                    descriptors[i] = SerialDescriptorsKt.buildSerialDescriptor((String) target + "." + ((GeneratedDescriptor) source).elementNames[i], StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE);
                }

                return descriptors;
        }
    }
}
