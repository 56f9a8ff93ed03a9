/*
 * Presenter for the terms screen, with no behaviour beyond BasePresenterImpl.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

class TermsAndConditionsPresenter : BasePresenterImpl<BaseView>(), RewardsContract
