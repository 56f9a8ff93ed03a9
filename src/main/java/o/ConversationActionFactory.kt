/*
 * Each call returns a new ConversationAction built only from the stored conversation, whatever
 * EffectScope is passed in.
 */
package o

import kotlin.jvm.functions.Function1

internal class ConversationActionFactory(private val conversation: ConversationDataConverterKt) : Function1<EffectScope, DividerPadding> {

    override fun invoke(gravity: EffectScope): DividerPadding {

        return ConversationAction(conversation)
    }
}
