/*
 * Requests AdMob native ads and draws the one kept in the shared AdState.preloadedNativeAd slot.
 * loadNativeAd fills that slot through the SDK's forNativeAd handler and reports progress to a
 * BannerAdCallback. The static showNativeAd reads the slot, inflates the layout picked by
 * NativeAdStyle, registers and fills the asset views, and binds the ad. The two parts meet only
 * through AdState, so showNativeAd draws an ad only after a load has stored one; until then it
 * runs its fallback lambda.
 */
package app.ads

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ads.callback.BannerAdCallback
import adstyle.NativeAdStyle
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.dorbetix.locationonphoto.geotag.mapcamera.R

/**
 * Loads native ads and renders the one held in AdState.preloadedNativeAd.
 */
class NativeAdLoader {

    /**
     * When AdState.preloadedNativeAd is already non-null, success is reported at once and no request is made.
     */
    fun loadNativeAd(
        activity: FragmentActivity,
        id: String,
        isUserPurchased: Boolean,
        isNetworkConnected: Boolean,
        callback: BannerAdCallback,
        isPreLoading: Boolean = false,
    ) {

        // The slot is only set by the forNativeAd handler below, so any ad stored by an earlier
        // successful load turns later calls into an immediate onAdLoaded.
        if (AdState.preloadedNativeAd != null)
            callback.onAdLoaded()
        else {
            // All three conditions must hold; for example, a purchased user with the network up
            // goes to the failure branch and no request is sent.
            if (!isUserPurchased && isNetworkConnected && id.isNotEmpty()) {
                // The loaded ad is kept in AdState.preloadedNativeAd for showNativeAd. Load outcomes reach the
                // callback through NativeAdListener2, which also receives isPreLoading.
                val builder = AdLoader.Builder(activity, id)
                    .forNativeAd { AdState.preloadedNativeAd = it }
                    .withAdListener(NativeAdListener2(callback,isPreLoading))
                    .withNativeAdOptions(
                        NativeAdOptions
                            .Builder()
                            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                            .build()
                    )
                // The request carries no extras and this call returns at once; the outcome arrives
                // later through the handler and listener set on the builder.
                builder.build()?.loadAd(
                    AdRequest.Builder()
                        .build()
                )
            } else {
                Log.e(
                    "AdsInformation",
                    "PRELOADED INTERSTITIAL AD :: Internet not Connected or App is Purchased or ad is not active from Firebase"
                )
                // The callback receives the same text that is logged, so callers cannot tell which
                // of the three conditions failed.
                callback.onLoadFailed("PRELOADED INTERSTITIAL AD :: Internet not Connected or App is Purchased or ad is not active from Firebase")
            }
        }
    }


    companion object {
        /**
         * Renders AdState.preloadedNativeAd into adContainer. When it is null, only callbackOnFailToLoadView runs and
         * the container is left as it was.
         */
        @JvmStatic
        fun showNativeAd(
            activity: FragmentActivity,
            adContainer: FrameLayout,
            style: NativeAdStyle,
            callbackOnFailToLoadView:()->Any?
        ) {
            // Nothing here clears AdState.preloadedNativeAd, so repeated calls render the same ad
            // again; when the slot is null the trailing run invokes callbackOnFailToLoadView.
            AdState.preloadedNativeAd?.let { nativeAd ->
                adContainer.visibility = View.VISIBLE
                val inflater = LayoutInflater.from(activity)
                val adView: NativeAdView = when (style) {
                    NativeAdStyle.LargeNative ->
                        inflater.inflate(R.layout.native_large_ad_unified, null) as NativeAdView
                    NativeAdStyle.MediumNative ->
                        inflater.inflate(R.layout.native_ad_unified, null) as NativeAdView
                    NativeAdStyle.SmallNative ->
                        inflater.inflate(R.layout.native_ad_unified_small, null) as NativeAdView
                }

                // Clearing first leaves exactly one ad view in the container when it is shown
                // again.
                adContainer.removeAllViews()
                adContainer.addView(adView)

                // Populate the ad view
                if (style == NativeAdStyle.MediumNative || style == NativeAdStyle.LargeNative) {
                    // Unlike NativeAdListener, this path registers no star-rating view for the
                    // medium and large layouts.
                    adView.mediaView = adView.findViewById(R.id.ad_media)
                    adView.iconView = adView.findViewById(R.id.ad_app_icon)
                }

                if (style == NativeAdStyle.SmallNative){
                    // In the small layout the view with id ad_media serves as the icon view, and
                    // no media view is registered.
                    adView.iconView = adView.findViewById<ImageView>(R.id.ad_media)
                }

                adView.headlineView = adView.findViewById(R.id.ad_headline)
                adView.bodyView = adView.findViewById(R.id.ad_body)
                adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)

                // Set headline
                adView.headlineView?.apply {
                    (this as TextView).text = nativeAd.headline
                    (this as TextView).isSelected = true
                }

                // Set body
                adView.bodyView?.apply {
                    // A missing body or call to action becomes INVISIBLE and keeps its space,
                    // while a missing rating or icon becomes GONE and collapses.
                    if (nativeAd.body == null) visibility =
                        View.INVISIBLE else {
                        visibility = View.VISIBLE
                        (this as TextView).text = nativeAd.body
                    }
                }

                // Set CTA button
                adView.callToActionView?.apply {
                    if (nativeAd.callToAction == null) visibility =
                        View.INVISIBLE else {
                        visibility = View.VISIBLE
                        (this as Button).text = nativeAd.callToAction
                    }
                }

                // Set star rating
                adView.starRatingView?.apply {
                    // starRating is a Double; a value of 3.5 becomes 3.5f on the RatingBar.
                    if (nativeAd.starRating == null) visibility =
                        View.GONE else {
                        (this as RatingBar).rating = nativeAd.starRating!!.toFloat()
                        visibility = View.VISIBLE
                    }
                }

                // Set app icon
                adView.iconView?.apply {
                    if (nativeAd.icon == null) visibility =
                        View.GONE else {
                        (this as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                        visibility = View.VISIBLE
                    }
                }

                // Set advertiser
                adView.advertiserView?.apply {
                    if (nativeAd.advertiser == null) visibility =
                        View.GONE else {
                        (this as TextView).text = nativeAd.advertiser
                        visibility = View.GONE
                    }
                }

                // Set store
                adView.storeView?.apply {
                    if (nativeAd.advertiser == null) visibility =
                        View.GONE else {
                        (this as TextView).text = nativeAd.store
                        visibility = View.VISIBLE
                    }
                } ?: run {
                    Log.d("rating_test", "null")
                }

                // Binding comes after every asset view is registered and filled, so the SDK
                // attaches clicks and impressions to the finished view.
                adView.setNativeAd(nativeAd)
            } ?: kotlin.run {callbackOnFailToLoadView.invoke()}

        }
    }

}
