/*
 * Parcelable LayoutState for the tiles layout that holds no data: writing stores one marker int,
 * and reading consumes it and returns a fresh, empty instance.
 */
package com.bp.mobile.bpme.cmslibrary.ui.tiles

import android.os.Parcel
import android.os.Parcelable
import common.LayoutState

class TilesLayoutState : LayoutState{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR: Parcelable.Creator<TilesLayoutState> {
        override fun createFromParcel(parcel: Parcel): TilesLayoutState {
            // The int is read only to keep the parcel position in step with writeToParcel.
            parcel.readInt()
            return TilesLayoutState()
        }

        override fun newArray(size: Int): Array<TilesLayoutState?> {
            return arrayOfNulls(size)
        }
    }
}
