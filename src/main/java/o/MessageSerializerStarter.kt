/*
 * Drives a session client from a weakly held context. START builds a client, stores it in session,
 * and executes a request with the given listener and parameters without forcing a refresh. Any
 * other command builds a fresh client and resets its request's session, leaving the stored client
 * untouched.
 */
package o

import android.content.Context
import java.lang.ref.WeakReference

class MessageSerializerStarter(context: Context) {
    private var session: app.SessionClient? = null
    private val contextRef: WeakReference<Context> = WeakReference(context)

    // The location library's types (stubs/app/SessionClient): its fix listener and its request parameters.
    fun start(parameters: ConfigurationSerializer, listener: NavigationOption, command: SessionCommand) {
        // If the context has already been collected, the call does nothing.
        val context = contextRef.get() ?: return
        if (command == SessionCommand.START) {
            val builder = app.SessionClient.Builder(context)
            val client = app.SessionClient(builder.appContext, builder.settings, 0)
            session = client
            val request = app.SessionClient.Request(client, app.ConversationCallback())
            request.listener = listener
            request.forceRefresh = false
            request.execute(parameters)
            return
        }
        val builder = app.SessionClient.Builder(context)
        val client = app.SessionClient(builder.appContext, builder.settings, 0)
        app.SessionClient.Request(client, app.ConversationCallback()).session.reset()
    }
}
