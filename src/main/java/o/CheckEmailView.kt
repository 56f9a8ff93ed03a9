package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/** The check-email screen as its presenter sees it (EventDataVariantSerializer). */
interface CheckEmailView : BaseView {
    /** The email was verified: go on with the number and address the user has. */
    fun write(isFromEmailBounced: Boolean, phoneNumber: String, emailAddress: String)
}
