package o

import com.bp.mobile.bpme.commonlibrary.api.model.LDToast

class ConversationToasts {
    /**
     * Bound under the "toasts" name; stays null until set, which differs from an empty list.
     */
    @withTransactionId(read = "toasts")
    var toastList: List<LDToast>? = null
}
