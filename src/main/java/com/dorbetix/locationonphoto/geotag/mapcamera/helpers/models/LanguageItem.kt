/*
 * Selectable language entry with an optional flag Int; viewType defaults to 1.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.helpers.models

data class LanguageItem (
    var languageCode: String,
    var languageName: String,
    var countryFlag: Int?,
    var isSelected: Boolean,
    var viewType: Int = 1
)
