/*
 * Registers five root-scoped singleton definitions with a Builder: ConversationChanged,
 * ConversationListener, EnjoymentDialogFragmentLambda2, a CompositeDisposable and HttpPath. Each
 * one follows the same steps in order. It wraps a Request built from the root qualifier, the type
 * read through JsonFiles and a factory. It registers that wrapper, adds it to eagerFactories only
 * when eagerStart is set, and then constructs a Registration from the builder and the wrapper.
 * Only the CompositeDisposable passes a qualifier; the others pass null in that position.
 */
package o

import io.reactivex.disposables.CompositeDisposable

internal object ItemListBuilder : Function1<Builder, Unit> {
    override fun invoke(builder: Builder) {
        val conversationChanged = Wrapper(Request(Scopes.rootQualifier(),
                JsonFiles.read(ConversationChanged::class.java), null, ConversationChangedFactory.INSTANCE,
                DefinitionKind.Singleton, DefaultList.INSTANCE))
        builder.register(conversationChanged)
        // When eagerStart is false, the definition is still registered but is left out of
        // eagerFactories.
        if (builder.eagerStart) {
            builder.eagerFactories.add(conversationChanged)
        }
        Registration(builder, conversationChanged)

        val conversationListener = Wrapper(Request(Scopes.rootQualifier(),
                JsonFiles.read(ConversationListener::class.java), null,
                ConversationListenerFactory.INSTANCE, DefinitionKind.Singleton, DefaultList.INSTANCE))
        builder.register(conversationListener)
        if (builder.eagerStart) {
            builder.eagerFactories.add(conversationListener)
        }
        Registration(builder, conversationListener)

        val lambda = Wrapper(Request(Scopes.rootQualifier(),
                JsonFiles.read(EnjoymentDialogFragmentLambda2::class.java), null,
                LambdaFactory.INSTANCE, DefinitionKind.Singleton, DefaultList.INSTANCE))
        builder.register(lambda)
        if (builder.eagerStart) {
            builder.eagerFactories.add(lambda)
        }
        Registration(builder, lambda)

        // the disposable container is registered under a named qualifier
        val disposableQualifier = DefaultToken(QualifierNames.text())
        // This is the only Request here whose qualifier argument is not null.
        val compositeDisposable = Wrapper(Request(Scopes.rootQualifier(),
                JsonFiles.read(CompositeDisposable::class.java), disposableQualifier,
                CompositeDisposableFactory.INSTANCE, DefinitionKind.Singleton, DefaultList.INSTANCE))
        builder.register(compositeDisposable)
        if (builder.eagerStart) {
            builder.eagerFactories.add(compositeDisposable)
        }
        Registration(builder, compositeDisposable)

        // Last definition; it follows the same pattern, with HttpPathFactory as its factory.
        val httpPath = Wrapper(Request(Scopes.rootQualifier(),
                JsonFiles.read(HttpPath::class.java), null,
                HttpPathFactory.INSTANCE, DefinitionKind.Singleton, DefaultList.INSTANCE))
        builder.register(httpPath)
        if (builder.eagerStart) {
            builder.eagerFactories.add(httpPath)
        }
        Registration(builder, httpPath)
    }
}
