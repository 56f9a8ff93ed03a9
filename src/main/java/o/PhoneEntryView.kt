package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/**
 * The phone-entry screen as its presenter (PhoneEntryBasePresenter) sees it: a BaseView that takes
 * the PhoneEntryFormListener calls. PhoneNumberFragment is one, through BasePhoneNumberFragment.
 */
interface PhoneEntryView : BaseView, PhoneEntryFormListener
