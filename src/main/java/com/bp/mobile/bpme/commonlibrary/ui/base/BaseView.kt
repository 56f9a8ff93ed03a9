/*
 * Progress and keyboard calls a presenter can make on its screen.
 */
package com.bp.mobile.bpme.commonlibrary.ui.base

interface BaseView {
    fun showProgress()

    fun showProgressWithBackground()

    fun showProgressOnTop()

    fun showProgressOnTopWithBackground()

    fun hideProgress()

    fun hideKeyboard()
}
