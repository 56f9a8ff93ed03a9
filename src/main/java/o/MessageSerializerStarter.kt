package o

import android.content.Context
import java.lang.ref.WeakReference

class MessageSerializerStarter(context: Context) {
    private var session: SessionClient? = null
    /**
     * Held weakly so this object does not keep the context alive; calls do nothing once it is
     * gone.
     */
    private val contextRef: WeakReference<Context> = WeakReference(context)

    fun start(parameters: SessionParameters, listener: SessionListener, command: SessionCommand) {
        val context = contextRef.get() ?: return
        if (command == SessionCommand.START) {
            val builder = SessionClient.Builder(context)
            val client = SessionClient(builder.context, builder.config, 0.toByte())
            session = client
            val request = SessionClient.SessionRequest(client, SessionHandler())
            request.listener = listener
            request.enabled = false
            request.start(parameters)
            return
        }
        // Any command other than START stops through a newly built client; the stored session is
        // not used here.
        val builder = SessionClient.Builder(context)
        val client = SessionClient(builder.context, builder.config, 0.toByte())
        SessionClient.SessionRequest(client, SessionHandler()).session.stop()
    }
}
