package o

import com.bp.mobile.bpme.commonlibrary.api.model.LDToast

/**
 * The JSON of the toast_message flag: the toasts to show, which ToastsCacheLoader keys by type.
 */
class ToastMessages {
    var toastList: List<LDToast>? = null
}
