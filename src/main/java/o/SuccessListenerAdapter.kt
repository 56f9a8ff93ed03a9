package o

import com.google.android.gms.tasks.OnSuccessListener

/** Hands a task's result on to the caller's listener, when there is one (ReferralLinkCreator). */
class SuccessListenerAdapter<T>(private val listener: OnSuccessListener<T>?) : OnSuccessListener<T> {
    override fun onSuccess(result: T) {
        listener?.onSuccess(result)
    }
}
