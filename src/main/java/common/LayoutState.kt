package common

import android.os.Parcelable

/**
 * The saved state of an MVVM custom layout's view model, kept across a configuration change in the
 * layout's saved instance state.
 */
interface LayoutState : Parcelable
