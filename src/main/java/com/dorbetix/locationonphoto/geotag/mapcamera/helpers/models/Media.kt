/*
 * Immutable record pairing a media Uri with a video flag and a date.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.helpers.models

import android.net.Uri

data class Media(
    val uri: Uri,
    val isVideo: Boolean,
    val date: Long,
)
