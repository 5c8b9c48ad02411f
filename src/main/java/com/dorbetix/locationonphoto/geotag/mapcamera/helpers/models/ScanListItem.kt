/*
 * Parcels a list of ScanPrintItem by writing its size and then each item's fields, and rebuilds
 * the list in that same order.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.helpers.models

import android.os.Parcel
import android.os.Parcelable

data class ScanListItem(
    val scanList: MutableList<ScanPrintItem>
) : Parcelable {
    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count comes first so createFromParcel knows how many items to read; an empty list
        // writes only 0.
        out.writeInt(scanList.size)
        for (scanPrintItem in scanList){
            scanPrintItem.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ScanListItem> {
        override fun createFromParcel(parcel: Parcel): ScanListItem {
            val size = parcel.readInt()
            val list = mutableListOf<ScanPrintItem>()
            for (i in 0 until size){
                // Each call consumes one item's fields in turn from the shared parcel position.
                list.add(ScanPrintItem.createFromParcel(parcel))
            }

            return ScanListItem(list)
        }

        override fun newArray(size: Int): Array<ScanListItem?> {
            return arrayOfNulls(size)
        }
    }
}
