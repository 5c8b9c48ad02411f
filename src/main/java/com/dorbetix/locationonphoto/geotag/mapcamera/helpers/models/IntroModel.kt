/*
 * Holds one intro page's title, description and Int image, all mutable.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.helpers.models

data class IntroModel (
    var title:String,
    var desc:String,
    var image:Int
)
