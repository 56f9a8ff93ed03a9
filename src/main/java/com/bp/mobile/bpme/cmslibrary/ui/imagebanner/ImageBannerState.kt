package com.bp.mobile.bpme.cmslibrary.ui.imagebanner

import android.os.Parcel
import android.os.Parcelable
import common.LayoutState

/** The CMS banner layout's saved state: it keeps nothing (as TilesLayoutState). */
class ImageBannerState : LayoutState {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ImageBannerState> {
        override fun createFromParcel(parcel: Parcel): ImageBannerState {
            parcel.readInt()
            return ImageBannerState()
        }

        override fun newArray(size: Int): Array<ImageBannerState?> = arrayOfNulls(size)
    }
}
