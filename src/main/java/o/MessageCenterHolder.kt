package o

import androidx.lifecycle.MutableLiveData

/**
 * The message centre's shared state. target is the Status the message screens publish to;
 * playbackState is true while a message is on screen, and MessageManager queues the next item
 * (ConfigurationReader.resultReceiverWrapper) once it turns false.
 */
object MessageCenterHolder {
    @JvmField
    var target: Any? = Status()

    class Status {
        val playbackState = MutableLiveData<Boolean>()
    }
}
