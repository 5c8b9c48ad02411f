/*
 * Settings screen that shows the MainActivity toolbar when its views are set up. On first view it
 * wires nine views to SettingsAction listeners, each built with the fragment and a distinct tag
 * from 0 to 8. Apart from btnPremium with tag 0, each option is a text view and an image view with
 * separate listeners on consecutive tags, for example tvPrivacy 3 and imgPrivacy 4.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.settings

import analytics.ScreenTracker
import app.lifecycle.BindingFragment
import extensions.ViewClickBinder
import com.dorbetix.locationonphoto.geotag.mapcamera.R
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.MainActivity
import app.binding.SettingsBinding as FragmentSettingsBinding
import app.ui.settings.SettingsAction as SettingsActionListener

class FragSettings : BindingFragment<FragmentSettingsBinding>(R.layout.frag_settings) {
    /**
     * The cast requires MainActivity as the host. Showing the toolbar here pairs with FragPremium
     * hiding it in its onResume.
     */
    override fun initViews() {
        (activity as MainActivity).showToolbar()
    }

    override fun onFirstViewCreated() {
        ScreenTracker.trackScreen("settings_screen")
        val binding = _binding!!
        // Inside with(binding), this refers to the binding, so each listener needs the labelled
        // this@FragSettings to receive the fragment.
        with(binding) {
            ViewClickBinder.bindClick(btnPremium, SettingsActionListener(this@FragSettings, 0))
            ViewClickBinder.bindClick(tvCustomization, SettingsActionListener(this@FragSettings, 1))
            ViewClickBinder.bindClick(imgCustomization, SettingsActionListener(this@FragSettings, 2))
            ViewClickBinder.bindClick(tvPrivacy, SettingsActionListener(this@FragSettings, 3))
            ViewClickBinder.bindClick(imgPrivacy, SettingsActionListener(this@FragSettings, 4))
            ViewClickBinder.bindClick(tvShare, SettingsActionListener(this@FragSettings, 5))
            ViewClickBinder.bindClick(imgShare, SettingsActionListener(this@FragSettings, 6))
            ViewClickBinder.bindClick(tvRateUs, SettingsActionListener(this@FragSettings, 7))
            ViewClickBinder.bindClick(imgRateUs, SettingsActionListener(this@FragSettings, 8))
        }
    }
}
