/*
 * Parcels one scanned value with its format, optional Int image and visibility flag, writing and
 * reading its fields in one fixed order.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.helpers.models

import android.os.Parcel
import android.os.Parcelable

data class ScanPrintItem(
    var printValue: String,
    var printFormat: String,
    var printImage: Int?,
    var printImageVisibility: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(printValue)
        out.writeString(printFormat)
        // A presence flag precedes the optional image id
        val image = printImage
        if (image == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(image)
        }
        // Booleans travel as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (printImageVisibility) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ScanPrintItem> {
        override fun createFromParcel(parcel: Parcel): ScanPrintItem {
            // Kotlin evaluates arguments left to right, so the reads match the write order: two
            // strings, the image flag and, only when that flag is nonzero, the image Int, then
            // visibility.
            return ScanPrintItem(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) false else true
            )
        }

        override fun newArray(size: Int): Array<ScanPrintItem?> {
            return arrayOfNulls(size)
        }
    }
}
