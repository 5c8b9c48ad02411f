/*
 * Runs a delayed capture for the camera fragment: an optional countdown shown in zoomText, then
 * starting or stopping a video recording or taking a picture. For video, fragCamera.cameraCallback
 * holds the running recording. When it is set, the call closes and clears it; when it is null, a
 * new MediaStore-backed recording starts and is stored there, so successive calls alternate
 * between start and stop. isAdded is rechecked after each suspension, because the fragment can be
 * detached during the one-second delays.
 */
package app.camera.screen

import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.camera.video.MediaStoreOutputOptions
import androidx.core.content.ContextCompat
import com.dorbetix.locationonphoto.geotag.mapcamera.R
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.camera.FragCamera
import kotlinx.coroutines.delay
import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.MediaQuery
import java.io.File

/**
 * Only "video" and "image" capture anything; any other value, such as "qrCode", still runs the
 * countdown and clears zoomText.
 */
suspend fun timerCaptureTask(fragCamera: FragCamera, mediaType: String){
    if (fragCamera.isAdded) {
        // The countdown runs only when dateText shows the None string; otherwise capture starts at
        // once.
        if (fragCamera.binding.dateText.text == fragCamera.getString(R.string.None)) {
            // Count down before capturing, depending on the selected timer option
            for (remainingSeconds in when (fragCamera.flashMode.ordinal) {
                1 -> 3
                2 -> 10
                else -> 0
            } downTo 1) {
                // While detached, the loop keeps counting but leaves the binding untouched.
                if (fragCamera.isAdded) {
                    fragCamera.binding.zoomText.text = remainingSeconds.toString()
                }
                delay(1000L)
            }
        }
        if (fragCamera.isAdded) {
            // The digits are cleared even when no countdown ran.
            fragCamera.binding.zoomText.text = ""
        }
        if (mediaType == "video") {
            Log.d(fragCamera.captureVideoKey, "function called")
            val activity = fragCamera.activity
            if (activity == null || !fragCamera.isAdded) {
                return
            }
            // qrScanner serves as the recorder here; without it the call returns before any view
            // is changed.
            val mediaRecorder = fragCamera.qrScanner ?: return
            // These view changes happen on both the start and the stop path.
            fragCamera.binding.dateText.isEnabled = false
            fragCamera.binding.timerText.isEnabled = false
            fragCamera.binding.tvRecording.visibility = View.VISIBLE
            val cameraCallback = fragCamera.cameraCallback

            // A stored recording means one is running: closing it stops it, and clearing the field
            // makes the next call start a new one.
            if (cameraCallback != null) {
                cameraCallback.close()
                fragCamera.cameraCallback = null
            } else {
                // Create a video capture parameter for start recording
                val currentTimeMillisVideo = System.currentTimeMillis()
                val contentValues = ContentValues()
                // The file is named from the current time in milliseconds, as "<millis>.mp4".
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "$currentTimeMillisVideo.mp4")
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")

                // On API 29 and above the entry gets a relative path under Pictures; API 28 and
                // below take the full-path branch.
                if (Build.VERSION.SDK_INT >= 29) {
                    val newPath: String = if (Build.VERSION.SDK_INT >= 29) {
                        Environment.DIRECTORY_PICTURES + "/GPS Snap/"
                    } else {
                        "${activity.getExternalFilesDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString())}/GPS Snap/"
                    }
                    contentValues.put(MediaStore.Video.Media.RELATIVE_PATH, newPath)
                } else {
                    // Older devices get the full file path
                    val videoSaveFolder = File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES
                        ), "GPS Snap"
                    )
                    val videoSaveFilePath =
                        File(videoSaveFolder, "$currentTimeMillisVideo.mp4").absolutePath
                    contentValues.put(MediaStore.Video.Media.DATA, videoSaveFilePath)
                }

                MediaStoreOutputOptions.Builder(
                    activity.contentResolver,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                ).setContentValues(contentValues).build().let {
                    // The recording writes to the MediaStore video collection, and its events
                    // arrive on the main executor through RecordingEventListener; the returned
                    // recording is kept as cameraCallback so the next call can stop it.
                    mediaRecorder.output
                        .prepareRecording(activity, it)
                        .start(
                            ContextCompat.getMainExecutor(activity),
                            RecordingEventListener(fragCamera)
                        )
                        .let {
                            fragCamera.cameraCallback = it
                        }
                }
            }
        } else if (mediaType == "image") {
            // The image path needs both a host activity and cameraSettingsStore; without either it
            // returns.
            val activity = fragCamera.activity ?: return
            fragCamera.binding.flashIcon.isEnabled = false
            val cameraSettingsStore =
                fragCamera.cameraSettingsStore ?: return
            val imageMediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val currentTimeMillisImage = System.currentTimeMillis()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, currentTimeMillisImage)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                val newPath: String =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Environment.DIRECTORY_PICTURES + "/GPS Snap/"
                     } else {
                        "${activity.getExternalFilesDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString())}/GPS Snap/"
                    }
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, newPath)
                val contentResolver = activity.getContentResolver()
                val contentUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            } else {
                // mkdirs creates any missing parent folders and returns false when the folder
                // already exists, which is ignored here.
                val destinationFolder = File(MediaQuery.getSaveFolderPath(activity))
                destinationFolder.mkdirs()
                val destinationFile =
                    File(
                        MediaQuery.getSaveFolderPath(activity),
                        "$currentTimeMillisImage.jpg"
                    )
            }

            // The main executor is passed with a FragCameraHolder built from the fragment and its
            // activity, so the capture callbacks run on the main thread.
            cameraSettingsStore.takePicture(
                ContextCompat.getMainExecutor(activity),
                FragCameraHolder(
                    fragCamera,
                    activity
                )
            )
        }
    }
}
