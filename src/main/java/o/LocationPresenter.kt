package o

import android.content.Context

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * Presenter contract of the location permission screen; load runs on every return to the screen.
 */
interface LocationPresenter : BasePresenter {

    fun load(context: Context)
}
