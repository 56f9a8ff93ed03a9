/*
 * Assembles a MessageCenterInteraction.Status from 22 constructor arguments. Twenty-one of them
 * are resolved from the scope by type through IconCompatParcelizer, each with two null arguments.
 * The remaining one is a MessageSerializerStarter that wraps a Context read from the definition
 * parameters. The parameter's type is a class whose name is decoded at runtime with the same
 * scheme InteractionFactory uses. A caller requesting Status must therefore pass that Context as a
 * parameter, or creation fails.
 */
package o

import android.content.Context
import o.CloudMessagingReceiver
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MessageCenterStatusFactory : Function2<Scope, ParametersHolder, MessageCenterInteraction.Status> {

    /**
     * Indexes 4 through 25 are the only ones decodeClassName reads, and they match
     * InteractionFactory's array, so both decode the same class name.
     */
    private val encodedClassName = byteArrayOf(41, -2, 80, 23, -21, 2, -22, -5, -2, -3, 46,
            -61, -20, -7, -14, 7, -17, -14, 62, -29, -52, -7, -14, 7, -27, -4)

    override fun invoke(scope: Scope, parameters: ParametersHolder): MessageCenterInteraction.Status {
        // Arguments are positional and must keep the order of the Status constructor. If
        // parameters.read yields null for the decoded type, a DefinitionParameterException is
        // thrown instead, naming the type through CloudMessagingReceiver.lookup; that path decodes
        // the class name a second time.
        return MessageCenterInteraction.Status(
                scope.IconCompatParcelizer(MessageSaver::class, null, null),
                scope.IconCompatParcelizer(MessageState::class, null, null),
                scope.IconCompatParcelizer(MessageLoader::class, null, null),
                scope.IconCompatParcelizer(CreatedAt::class, null, null),
                scope.IconCompatParcelizer(MessageSorter::class, null, null),
                scope.IconCompatParcelizer(MessageSerializer::class, null, null),
                scope.IconCompatParcelizer(MessageJson::class, null, null),
                scope.IconCompatParcelizer(MessageEntryFinder::class, null, null),
                scope.IconCompatParcelizer(MessageStateHolder::class, null, null),
                scope.IconCompatParcelizer(MessageJsonWithListener::class, null, null),
                scope.IconCompatParcelizer(MessageFromJsonBuilder::class, null, null),
                scope.IconCompatParcelizer(DefaultMessageRepository.MessageEntry::class, null, null),
                scope.IconCompatParcelizer(MessageUpdater::class, null, null),
                scope.IconCompatParcelizer(DefaultMessageRepository::class, null, null),
                scope.IconCompatParcelizer(Branding::class, null, null),
                MessageSerializerStarter(parameters.read(Class.forName(decodeClassName()).kotlin) as Context?
                        ?: throw DefinitionParameterException("No value found for type '" +
                                CloudMessagingReceiver.lookup(Class.forName(decodeClassName()).kotlin) + "'")),
                scope.IconCompatParcelizer(Greeting::class, null, null),
                scope.IconCompatParcelizer(MessageCenterInteraction::class, null, null),
                scope.IconCompatParcelizer(CreatedAtSetter::class, null, null),
                scope.IconCompatParcelizer(Composer::class, null, null),
                scope.IconCompatParcelizer(CloseBody::class, null, null),
                scope.IconCompatParcelizer(AllMessagesProvider::class, null, null)
        )
    }

    // Decodes the name of the class that is looked up in the parameters.
    private fun decodeClassName(): String {
        val decoded = ByteArray(23)
        var value = 97
        var index = 4
        var position = 0
        while (true) {
            decoded[position++] = value.toByte()
            if (position == 23) break
            value = value - encodedClassName[index++] - 8
        }
        return String(decoded, Charsets.ISO_8859_1)
    }

}
