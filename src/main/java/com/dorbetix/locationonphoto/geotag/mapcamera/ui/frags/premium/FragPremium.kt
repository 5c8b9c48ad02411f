/*
 * Shows the premium purchase screen. On first view it binds eight clickable views to
 * PremiumActionHandler instances with tags 0 to 7. It then shows either the before-purchase panel
 * or the after-purchase panel, chosen by the stored isPurchased preference. initViews subscribes
 * to the billing LiveData for the view lifecycle. updatePlanSelection stores the chosen plan in
 * selectedPlan and recolours the three plan buttons to match. onResume hides the MainActivity
 * toolbar, so the fragment must be hosted by MainActivity.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.premium

import analytics.ScreenTracker
import android.view.View
import app.lifecycle.BindingFragment
import extensions.ViewClickBinder
import com.dorbetix.locationonphoto.geotag.mapcamera.R
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.MainActivity
import app.binding.PremiumBinding as FragmentPremiumBinding
import app.functions.SwitchLambda
import app.ui.MultiCallback
import observers.FunctionObserver
import plans.PlanPeriod
import app.premium.PremiumActionHandler

class FragPremium : BindingFragment<FragmentPremiumBinding>(R.layout.frag_premium) {
    @JvmField var selectedPlan: PlanPeriod = PlanPeriod.Monthly
    /**
     * Built once per fragment instance and exposed as a plain field.
     */
    @JvmField val refreshTask = MultiCallback(this, 10)
    override fun initViews() {
        // Using viewLifecycleOwner ties the observer to the view, so it stops when the view is
        // destroyed and is not stacked again when the view is recreated.
        viewModel.billing.liveData.observe(viewLifecycleOwner, FunctionObserver(3, SwitchLambda(this, 20)))
    }

    override fun onFirstViewCreated() {
        ScreenTracker.trackScreen("premium_screen")

        // The cast targets the binding's own type, and !! throws if the binding is null.
        val binding = _binding!! as FragmentPremiumBinding

        ViewClickBinder.bindClick(binding.btnBack, PremiumActionHandler(this, 0))
        ViewClickBinder.bindClick(binding.btnWeekly, PremiumActionHandler(this, 1))
        ViewClickBinder.bindClick(binding.btnMonthly, PremiumActionHandler(this, 2))
        ViewClickBinder.bindClick(binding.btnYearly, PremiumActionHandler(this, 3))
        ViewClickBinder.bindClick(binding.btnPurchase, PremiumActionHandler(this, 4))
        ViewClickBinder.bindClick(binding.terms, PremiumActionHandler(this, 5))
        ViewClickBinder.bindClick(binding.terms2, PremiumActionHandler(this, 6))
        ViewClickBinder.bindClick(binding.btnManagePurchase, PremiumActionHandler(this, 7))

        // The flag is read only once, on first view. The two panels always get opposite
        // visibilities: isPurchased=true shows viewAfterPurchase and hides viewBeforePurchase.
        if (viewModel.preferences().isPurchased) {
            binding.viewAfterPurchase.visibility = View.VISIBLE
            binding.viewBeforePurchase.visibility = View.GONE

        } else {
            binding.viewBeforePurchase.visibility = View.VISIBLE
            binding.viewAfterPurchase.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).hideToolbar()
    }

    // Highlights the button of the chosen plan
    fun updatePlanSelection(plan: PlanPeriod) {
        selectedPlan = plan
        // Needs a live view; calling this after the view is destroyed makes !! throw.
        val binding = _binding!! as FragmentPremiumBinding

        // Exactly one button gets bg_frame_yellow and the other two get bg_frame_velvet. For
        // example, Yearly gives weekly velvet, monthly velvet and yearly yellow.
        when (plan) {
            PlanPeriod.Weekly -> {
                binding.btnWeekly.setBackgroundResource(R.drawable.bg_frame_yellow)
                binding.btnMonthly.setBackgroundResource(R.drawable.bg_frame_velvet)
                binding.btnYearly.setBackgroundResource(R.drawable.bg_frame_velvet)
            }
            PlanPeriod.Monthly -> {
                binding.btnWeekly.setBackgroundResource(R.drawable.bg_frame_velvet)
                binding.btnMonthly.setBackgroundResource(R.drawable.bg_frame_yellow)
                binding.btnYearly.setBackgroundResource(R.drawable.bg_frame_velvet)
            }
            PlanPeriod.Yearly -> {
                binding.btnWeekly.setBackgroundResource(R.drawable.bg_frame_velvet)
                binding.btnMonthly.setBackgroundResource(R.drawable.bg_frame_velvet)
                binding.btnYearly.setBackgroundResource(R.drawable.bg_frame_yellow)
            }
        }
    }

}
