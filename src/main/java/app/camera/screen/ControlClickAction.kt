/*
 * Runs one camera-screen click handler, chosen by a numeric id, against the FragCamera it holds.
 * The branches cover a circular reveal of the controls row, navigation to settings and media
 * preview, copying the title text to the clipboard, flipping the front/back camera selector,
 * toggling the recording state, launching timerCaptureTask on the main dispatcher, and switching
 * the media mode. The mode branches keep camera.mediaType in step with the visible mode. Branch 8
 * reads that value at click time, so a timed capture uses whichever mode was last chosen.
 */
package app.camera.screen

import androidx.navigation.ActionOnlyNavDirections
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import android.view.ViewAnimationUtils
import androidx.camera.core.CameraSelector
import androidx.lifecycle.lifecycleScope
import animation.ViewAnimatorListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorbetix.locationonphoto.geotag.mapcamera.R
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.camera.FragCamera
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.toast.ToastRunnable

/**
 * Each instance is a zero-argument function, so it can be handed to anything that accepts a () ->
 * Unit callback; the id is fixed at construction and picks the branch on every invocation.
 */
class ControlClickAction(private val camera: FragCamera, private val id: Int) : () -> Unit {
        override fun invoke() {
            when (id) {
                0 -> {
                    val controlsRow = camera.binding.controlsRow
                    val view = camera.binding.overlayIcon
                    // Centre of the timer button from its position and size, e.g. x 100 and width 40 give
                    // cx 120.
                    val cx = view.x.toInt() + (view.width / 2)
                    // Same centring on the vertical axis; the reveal starts from this point inside
                    // controlsRow.
                    val cy = view.y.toInt() + (view.height / 2)

                    // Reveal radius follows the screen orientation
                    val finalRadius = if (view.context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) controlsRow.width.toFloat() else controlsRow.height.toFloat()

                    // Circular reveal of the timer options from the centre of the timer button
                    val anim = ViewAnimationUtils.createCircularReveal(
                        controlsRow, cx, cy, 0f, finalRadius)
                    // The duration is in milliseconds, so the reveal takes half a second.
                    anim.setDuration(500)

                    anim.addListener(ViewAnimatorListener(controlsRow, 1))

                    anim.start()
                }
                1 -> {
                    // ActionOnlyNavDirections carries only the action id and no arguments.
                    camera.navigateTo(R.id.nav_settings, ActionOnlyNavDirections(R.id.nav_setting))
                }
                2 -> {
                    camera.popToId(R.id.nav_settings)
                }
                3 -> {
                    var lastUri = camera.getViewModel().getPrefs().sharedPreferences.getString("last_uri", null)

                    // Open the last captured media, if there is one
                    lastUri?.let {
                        camera.navigateTo(R.id.nav_settings, ActionFragCameraToFragMediaPreview(it))
                    }
                }
                4 -> {
                    // Copy to clipboard via ClipboardManager
                    val scanResult = camera.binding.titleText.text.toString()
                    // An empty title skips everything: nothing is copied and no toast appears.
                    if (scanResult.isNotEmpty()) {
                        // A null activity (fragment detached) silently skips the copy, since both
                        // the system service and the string come from it.
                        camera.activity?.let {
                            try {
                                val clipboard = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                // "barcode text" is only the clip's label; the copied content is
                                // the title text.
                                val clip = ClipData.newPlainText("barcode text", scanResult)
                                clipboard.setPrimaryClip(clip)
                                val message = it.getString(R.string.copied_to_clipboard)
                                try {
                                    // The toast has its own try, so a failure there is only logged
                                    // and never reaches the outer catch that reports to
                                    // Crashlytics.
                                    it.runOnUiThread(ToastRunnable(4, it, message))
                                } catch (e: Exception) {
                                    Log.e("GeneralTAG", e.message.toString())
                                }
                            } catch (e: Exception) {
                                // Failures in getting the service or setting the clip are reported
                                // to Crashlytics; the reporting is wrapped again so that an error
                                // while reporting is only logged and never escapes the click.
                                try {
                                    FirebaseCrashlytics.getInstance().log("copyClipboardData")
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    Log.e("firebase_tag", e.message.toString())
                                } catch (reportError: Exception) {
                                    Log.e("firebase_tag", reportError.message.toString())
                                }
                            }
                        }
                    }
                }
                5 -> {
                    camera.navigateTo(R.id.nav_settings, ActionOnlyNavDirections(R.id.nav_setting_home_second))
                }
                6 -> {
                    /**
                     *  Switch between the back and the front camera
                     */
                    val cameraSelector: CameraSelector = camera.currentCameraSelector
                    // Only the default back selector maps to front; any other value, front or
                    // custom, maps to back.
                    camera.currentCameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
                    // An error from resetting the recording UI is logged at debug level, and the
                    // new selector stays assigned.
                    try {
                        camera.resetRecordingUi()
                    } catch (e: Exception) {
                        Log.d("testing_work",e.toString())
                    }
                }
                7 -> {
                    // With the timer disabled, only a toast is shown and no state changes.
                    if (!camera.isTimerEnabled) {
                        camera.showToast(camera.getString(R.string.timer_toast))
                    } else {
                        // The new isRecording value drives both enableTorch and the
                        // switchCameraIcon images; a null cameraController skips the torch call,
                        // but the icons still change.
                        camera.isRecording = !camera.isRecording
                        camera.cameraController?.enableTorch(camera.isRecording)
                        if (camera.isRecording) {
                            camera.binding.switchCameraIcon.setBackgroundResource(R.drawable.background_red)
                            camera.binding.switchCameraIcon.setImageResource(R.drawable.ic_media_stop)
                        } else {
                            camera.binding.switchCameraIcon.setBackgroundResource(R.drawable.outer_circle_stop)
                            camera.binding.switchCameraIcon.setImageResource(R.drawable.inner_circle_stop)
                        }
                    }
                }
                8 -> {
                    val mediaType = camera.mediaType
                    // mediaType is copied before launch, so a mode change during the countdown
                    // doesn't affect this capture; lifecycleScope cancels the coroutine when the
                    // fragment's lifecycle is destroyed.
                    camera.lifecycleScope.launch(Dispatchers.Main) {
                        timerCaptureTask(camera, mediaType)
                    }
                }
                9 -> {
                    camera.lifecycleScope.launch(Dispatchers.Main) {
                        // This branch requests video whatever the current mediaType is.
                        timerCaptureTask(camera, "video")
                    }
                }
                10 -> {
                    // The mode view is shown on every tap, but the recording UI is reset and
                    // mediaType changed only when the mode differs, so repeated taps on the same
                    // mode leave recording state alone.
                    camera.showImageMode()
                    if (camera.mediaType != "image") {
                        camera.resetRecordingUi()
                        camera.mediaType = "image"
                    }
                }
                11 -> {
                    camera.showVideoMode()
                    if (camera.mediaType != "video") {
                        camera.resetRecordingUi()
                        camera.mediaType = "video"
                    }
                }
                else -> {
                    // Any id outside 0 to 11 ends up here and selects QR code mode.
                    camera.showQrCodeMode()
                    if (camera.mediaType != "qrCode") {
                        camera.resetRecordingUi()
                        camera.mediaType = "qrCode"
                    }
                }
            }
        }
    }
