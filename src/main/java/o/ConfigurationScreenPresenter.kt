/*
 * Presenter type that declares no members beyond those of BasePresenter.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

interface ConfigurationScreenPresenter : BasePresenter
