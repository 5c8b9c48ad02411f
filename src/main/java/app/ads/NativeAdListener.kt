/*
 * Renders an AdMob native ad into a FrameLayout as the SDK reports the outcome of a load.
 * NativeAdListener is passed as the AdListener of a request. On failure it hides the container and
 * forwards the error text to a BannerAdCallback. On load it reads the ad kept in
 * BannerAdHelper.nativeAd, inflates the layout chosen by NativeAdStyle, registers that layout's
 * asset views, fills them and binds the ad.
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
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView
import com.dorbetix.locationonphoto.geotag.mapcamera.R

/**
 * Holds only what onAdLoaded needs to build the view: the activity for inflation, the holder that
 * carries the ad, the target container and the chosen style.
 */
class NativeAdListener(
    private val callback: BannerAdCallback,
    private val adContainer: FrameLayout,
    private val holder: BannerAdHelper,
    private val style: NativeAdStyle,
    private val activity: FragmentActivity
) : AdListener() {

    /**
     * Hides the container so no empty ad slot stays on screen, then hands the callback only the
     * message text of the error, not its code.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.e("AdsInformation", "admob native onAdFailedToLoad: ${loadAdError.message}")
        adContainer.visibility = View.GONE
        callback.onLoadFailed(loadAdError.message)
        super.onAdFailedToLoad(loadAdError)

    }

    override fun onAdImpression() {
        super.onAdImpression()
        Log.d("AdsInformation", "admob native onAdImpression")
        callback.onAdImpression()
    }

    /**
     * Success is reported before the view is built, so the callback fires even when
     * holder.nativeAd is null and nothing gets drawn.
     */
    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.d("AdsInformation", "admob native onAdLoaded")
        callback.onAdLoaded()
        holder.nativeAd?.let { nativeAd ->
            val inflater = LayoutInflater.from(activity)
            // Inflating with a null parent drops the XML root's layout params, so addView below
            // gives the view FrameLayout's default params.
            val adView: NativeAdView = when (style) {
                NativeAdStyle.LargeNative ->
                    inflater.inflate(R.layout.native_large_ad_unified, null) as NativeAdView
                NativeAdStyle.MediumNative ->
                    inflater.inflate(R.layout.native_ad_unified, null) as NativeAdView
                NativeAdStyle.SmallNative ->
                    inflater.inflate(R.layout.native_ad_unified_small, null) as NativeAdView
            }

            // Clearing first keeps exactly one ad view in the container when a later load reuses
            // the same container.
            adContainer.removeAllViews()
            adContainer.addView(adView)

            // Populate the ad view
            if (style == NativeAdStyle.MediumNative || style == NativeAdStyle.LargeNative) {
                // Medium and large layouts register a media view, star rating and a separate app
                // icon.
                adView.mediaView = adView.findViewById(R.id.ad_media)
                adView.starRatingView = adView.findViewById<RatingBar>(R.id.ad_stars)
                adView.iconView = adView.findViewById(R.id.ad_app_icon)
            }

            if (style == NativeAdStyle.SmallNative) {
                // In the small layout the view with id ad_media is registered as the icon view,
                // and no media or star-rating view is set.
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
                // INVISIBLE keeps the body's space so the rest of the ad does not shift; missing
                // rating, icon and advertiser use GONE and collapse instead.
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
                // starRating is a Double, so a rating of 4.5 is shown as 4.5f on the RatingBar.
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

            // Binding comes last, after every asset view is registered and filled, so the SDK ties
            // clicks and impressions to the finished view.
            adView.setNativeAd(nativeAd)
        }
    }
}
