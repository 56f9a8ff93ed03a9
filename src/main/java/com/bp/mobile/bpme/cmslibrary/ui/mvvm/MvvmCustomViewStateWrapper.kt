/*
 * Parcelable pair holding a view's own saved state and a LayoutState, so both survive a save and
 * restore of the view hierarchy.
 */
package com.bp.mobile.bpme.cmslibrary.ui.mvvm

import android.os.Parcel
import android.os.Parcelable
import common.LayoutState

/**
 * Enables saving the view state and the [LayoutState] state of the [LayoutViewModel]
 */
data class MvvmCustomViewStateWrapper(val superState: Parcelable?, val state: LayoutState?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * superState is written first and state second; createFromParcel reads them in that same
     * order, so the two methods must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(superState, flags)
        dest.writeParcelable(state, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MvvmCustomViewStateWrapper?> = object : Parcelable.Creator<MvvmCustomViewStateWrapper?> {
            override fun createFromParcel(parcel: Parcel): MvvmCustomViewStateWrapper {
                // Each nested Parcelable is looked up with this class's class loader, and a null
                // written by writeParcelable reads back as null.
                return MvvmCustomViewStateWrapper(
                    parcel.readParcelable(MvvmCustomViewStateWrapper::class.java.classLoader),
                    parcel.readParcelable(MvvmCustomViewStateWrapper::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<MvvmCustomViewStateWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
