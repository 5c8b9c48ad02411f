/*
 * Fixed title and subtitle with a mutable selected flag for one option.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.helpers.models

data class PremiumItem (
    val title: String,
    val subtitle: String,
    var selected: Boolean
)
