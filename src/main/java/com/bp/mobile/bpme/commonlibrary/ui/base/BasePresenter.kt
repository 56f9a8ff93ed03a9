/*
 * Presenter lifecycle contract used by BaseFragment.
 */
package com.bp.mobile.bpme.commonlibrary.ui.base

import android.content.Context

interface BasePresenter{
    fun initView(view: BaseView)
    fun destroy()
    fun registerAppScreenViewedEvent(context: Context)

}
