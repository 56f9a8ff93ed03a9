/*
 * Presenter contract with a boolean flag getter and setter, lifecycle hooks, intent construction
 * and a proceed check.
 */
package o

import android.content.Intent
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

interface PagePresenter : BasePresenter {

    fun isChecked(): Boolean
    fun setFlag(flag: Boolean)
    fun onResume()
    fun buildIntent(): Intent
    fun canProceed(): Boolean
    fun onClick()
    fun onStart()
    fun onStop()
}
