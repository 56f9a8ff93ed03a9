package o

import com.google.android.gms.tasks.OnFailureListener

/** Hands a task's failure on to the caller's listener, when there is one (ReferralLinkCreator). */
class FailureListenerAdapter(private val listener: OnFailureListener?) : OnFailureListener {
    override fun onFailure(e: Exception) {
        listener?.onFailure(e)
    }
}
