/*
 * Holds the toast list read from a JSON object's "toasts" key.
 */
package o

import com.bp.mobile.bpme.commonlibrary.api.model.LDToast

class ConversationToasts {
    @com.google.gson.annotations.SerializedName(value = "toasts")
    var toastList: List<LDToast>? = null
}
