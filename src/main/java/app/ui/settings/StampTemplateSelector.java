/*
 * Applies one stamp-template choice when invoked. The type fixed at construction picks which of
 * four selection overlays in the bound layout becomes visible and hides the other three. It then
 * saves the matching template number through the fragment's view-model preferences. Each call sets
 * all four overlays, so the result does not depend on what was shown before.
 */
package app.ui.settings;

import android.view.View;

import app.binding.StampTemplatesBinding;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.settings.FragStampTemplates;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StampTemplateSelector extends Lambda implements Function0 {
    /**
     * Zero-based choice: 0 to 2 select templates 1 to 3, and any other value selects template 4.
     */
    public final int type;
    public final StampTemplatesBinding binding;
    public final FragStampTemplates fragment;

    public StampTemplateSelector(StampTemplatesBinding binding, FragStampTemplates fragment, int type) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.type = type;
        this.binding = binding;
        this.fragment = fragment;
    }

    // Marks the chosen template and stores its number (1 to 4).
    @Override
    public final Object invoke() {
        // Every branch sets all four overlays, so exactly one stays visible whatever the earlier
        // state was.
        switch (this.type) {
            case 0: {
                StampTemplatesBinding stampTemplatesBinding = this.binding;
                View selectedView = stampTemplatesBinding.selectedView;
                // Throws a NullPointerException naming selectedView if the binding holds null,
                // before any visibility or preference change in this branch.
                Intrinsics.checkNotNullExpressionValue(selectedView, "selectedView");
                selectedView.setVisibility(View.VISIBLE);
                View selectedView2 = stampTemplatesBinding.selectedView2;
                Intrinsics.checkNotNullExpressionValue(selectedView2, "selectedView2");
                // GONE rather than INVISIBLE removes the unselected overlays from layout as well
                // as from view.
                selectedView2.setVisibility(View.GONE);
                View selectedView3 = stampTemplatesBinding.selectedView3;
                Intrinsics.checkNotNullExpressionValue(selectedView3, "selectedView3");
                selectedView3.setVisibility(View.GONE);
                View selectedView4 = stampTemplatesBinding.selectedView4;
                Intrinsics.checkNotNullExpressionValue(selectedView4, "selectedView4");
                selectedView4.setVisibility(View.GONE);
                // The stored number is one more than the type, so type 0 saves template 1; it is
                // written only after all four views passed their checks.
                this.fragment.getViewModel().getPrefs().setStampTemplate(1);
                return Unit.INSTANCE;
            }
            case 1: {
                StampTemplatesBinding stampTemplatesBinding = this.binding;
                View selectedView = stampTemplatesBinding.selectedView;
                Intrinsics.checkNotNullExpressionValue(selectedView, "selectedView");
                selectedView.setVisibility(View.GONE);
                View selectedView2 = stampTemplatesBinding.selectedView2;
                Intrinsics.checkNotNullExpressionValue(selectedView2, "selectedView2");
                selectedView2.setVisibility(View.VISIBLE);
                View selectedView3 = stampTemplatesBinding.selectedView3;
                Intrinsics.checkNotNullExpressionValue(selectedView3, "selectedView3");
                selectedView3.setVisibility(View.GONE);
                View selectedView4 = stampTemplatesBinding.selectedView4;
                Intrinsics.checkNotNullExpressionValue(selectedView4, "selectedView4");
                selectedView4.setVisibility(View.GONE);
                this.fragment.getViewModel().getPrefs().setStampTemplate(2);
                return Unit.INSTANCE;
            }
            case 2: {
                StampTemplatesBinding stampTemplatesBinding = this.binding;
                View selectedView = stampTemplatesBinding.selectedView;
                Intrinsics.checkNotNullExpressionValue(selectedView, "selectedView");
                selectedView.setVisibility(View.GONE);
                View selectedView2 = stampTemplatesBinding.selectedView2;
                Intrinsics.checkNotNullExpressionValue(selectedView2, "selectedView2");
                selectedView2.setVisibility(View.GONE);
                View selectedView3 = stampTemplatesBinding.selectedView3;
                Intrinsics.checkNotNullExpressionValue(selectedView3, "selectedView3");
                // For type 2, only the third overlay is shown and template 3 is saved.
                selectedView3.setVisibility(View.VISIBLE);
                View selectedView4 = stampTemplatesBinding.selectedView4;
                Intrinsics.checkNotNullExpressionValue(selectedView4, "selectedView4");
                selectedView4.setVisibility(View.GONE);
                this.fragment.getViewModel().getPrefs().setStampTemplate(3);
                return Unit.INSTANCE;
            }
            // Takes type 3 and every value outside 0 to 2, so an unexpected type still selects the
            // fourth template rather than doing nothing.
            default: {
                StampTemplatesBinding stampTemplatesBinding = this.binding;
                View selectedView = stampTemplatesBinding.selectedView;
                Intrinsics.checkNotNullExpressionValue(selectedView, "selectedView");
                selectedView.setVisibility(View.GONE);
                View selectedView2 = stampTemplatesBinding.selectedView2;
                Intrinsics.checkNotNullExpressionValue(selectedView2, "selectedView2");
                selectedView2.setVisibility(View.GONE);
                View selectedView3 = stampTemplatesBinding.selectedView3;
                Intrinsics.checkNotNullExpressionValue(selectedView3, "selectedView3");
                selectedView3.setVisibility(View.GONE);
                // The fourth overlay is checked last, so a null there throws with the first three
                // already hidden and no template saved.
                View selectedView4 = stampTemplatesBinding.selectedView4;
                Intrinsics.checkNotNullExpressionValue(selectedView4, "selectedView4");
                selectedView4.setVisibility(View.VISIBLE);
                this.fragment.getViewModel().getPrefs().setStampTemplate(4);
                return Unit.INSTANCE;
            }
        }
    }
}
