/*
 * Adapts the three-argument inflate signature into a function object: each call passes the
 * inflater, the optional parent and the attach flag unchanged to AutomatedMessage.create and
 * returns what it builds.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.functions.Function3

internal object AutomatedMessageFactory : Function3<LayoutInflater, ViewGroup?, Boolean, MessageCenterInteraction.AutomatedMessage> {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): MessageCenterInteraction.AutomatedMessage {

        return MessageCenterInteraction.AutomatedMessage.create(inflater, parent, attachToRoot)
    }
}
