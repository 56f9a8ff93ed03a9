/*
 * Presenter contract for deleting the account and checking the brand name.
 */
package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

interface EventDataPresenter : BasePresenter {
    fun deleteAccount(context: Context)
    fun checkBrand(brand: String)
}
