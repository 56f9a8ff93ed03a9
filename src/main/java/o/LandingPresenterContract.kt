package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * The landing screen's presenter as LandingFragment casts it: it binds the fragment in initView
 * and releases it in destroy.
 */
interface LandingPresenterContract : BasePresenter
