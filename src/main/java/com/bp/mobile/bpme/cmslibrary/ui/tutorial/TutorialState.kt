/*
 * Empty Parcelable LayoutState for the tutorial layout: it writes a single marker int, and
 * restoring reads that int back and builds a new instance with nothing else restored.
 */
package com.bp.mobile.bpme.cmslibrary.ui.tutorial

import android.os.Parcel
import android.os.Parcelable
import common.LayoutState

class TutorialState: LayoutState {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR: Parcelable.Creator<TutorialState> {
        override fun createFromParcel(parcel: Parcel): TutorialState {
            parcel.readInt()
            return TutorialState()
        }

        override fun newArray(size: Int): Array<TutorialState?> {
            return arrayOfNulls(size)
        }
    }

}
