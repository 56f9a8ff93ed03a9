/*
 * Registers a set of message-related components with a Koin module, each as a root-scope
 * singleton, by building the singleton factories directly with Koin's internal API rather than
 * through the single DSL. The file annotations make that possible: the opt-in covers the
 * internal-API marker, and the suppressions allow access to internal members such as
 * indexPrimaryType, eagerInstances and _createdAtStart. Control enters through invoke, which hands
 * the module to registerDefinitions. That function then repeats one block per component: build the
 * factory, index it, queue it if eager, and wrap it in a handle.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import org.koin.core.definition.BeanDefinition as Definition
import org.koin.core.definition.KoinDefinition as DefinitionHandle
import org.koin.core.definition.Kind as DefinitionKind
import org.koin.core.instance.SingleInstanceFactory as SingletonFactory
import org.koin.core.module.Module as DefinitionModule
import org.koin.core.registry.ScopeRegistry

/**
 * Implementing Function1 of Module to Unit means this object has the shape of a Koin module
 * declaration lambda, so the object itself can be passed where such a lambda is expected.
 */
internal object StatusRequestBuilder : Function1<DefinitionModule, Unit> {
    override fun invoke(module: DefinitionModule): Unit {
        // Forwarding to the extension gives the body the module as receiver. indexPrimaryType,
        // _createdAtStart and eagerInstances then resolve against it without a prefix.
        module.registerDefinitions()
    }

    // Registers every message component as a singleton in the root scope; eager ones are also queued for creation at start.
    fun DefinitionModule.registerDefinitions() {
        // Every entry below repeats this shape: root scope, a null qualifier, Singleton kind and
        // no secondary types. With no qualifier, only the class tells these definitions
        // apart, so a second definition for one of these classes would not be distinguished by
        // name.
        val messageSaver = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier, MessageSaver::class, null, SaveMessagesFactory, DefinitionKind.Singleton, emptyList()))
        // indexPrimaryType stores the factory in the module's mappings under a key made from the
        // class, the null qualifier and the root scope qualifier; a later lookup by that type must
        // produce the same key to reach this factory.
        indexPrimaryType(messageSaver)
        // _createdAtStart is read from the module, not set per definition, and nothing in this
        // function changes it. So all twenty entries share one setting: either every component is
        // queued for eager creation or none is.
        if (_createdAtStart) {
            // Factories in eagerInstances are created when Koin loads the module. An exception
            // thrown by SaveMessagesFactory would then surface at start instead of at the first
            // request for MessageSaver.
            eagerInstances.add(messageSaver)
        }
        // The handle pairs the module with the factory and is what the single DSL returns for
        // chaining bind or options; discarding it here means no extra type or option is attached
        // to this definition.
        DefinitionHandle(this, messageSaver)

        // SingleInstanceFactory invokes MessageStateFactory only on the first request and caches
        // the result, so every later request for MessageState gets that same object.
        val messageStateUpdater = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier, MessageState::class, null, MessageStateFactory, DefinitionKind.Singleton, emptyList()))
        indexPrimaryType(messageStateUpdater)
        if (_createdAtStart) {
            eagerInstances.add(messageStateUpdater)
        }
        DefinitionHandle(this, messageStateUpdater)

        val messageSerializer = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier, MessageSerializer::class, null, MessageSerializerFactory, DefinitionKind.Singleton, emptyList()))
        indexPrimaryType(messageSerializer)
        if (_createdAtStart) {
            eagerInstances.add(messageSerializer)
        }
        DefinitionHandle(this, messageSerializer)

        val messageJsonReader = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier, MessageJson::class, null, MessageJsonFactory, DefinitionKind.Singleton, emptyList()))
        indexPrimaryType(messageJsonReader)
        if (_createdAtStart) {
            eagerInstances.add(messageJsonReader)
        }
        DefinitionHandle(this, messageJsonReader)

        // The class argument, not the variable name, decides the key: this factory answers
        // requests for EntryFinder and builds them with ReflectiveLookup.
        val entryFinder = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier, EntryFinder::class, null, ReflectiveLookup, DefinitionKind.Singleton, emptyList()))
        indexPrimaryType(entryFinder)
        if (_createdAtStart) {
            eagerInstances.add(entryFinder)
        }
        DefinitionHandle(this, entryFinder)

        val messageJsonWriter = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier, MessageJsonWithListener::class, null, MessageJsonWithListenerFactory, DefinitionKind.Singleton, emptyList()))
        indexPrimaryType(messageJsonWriter)
        if (_createdAtStart) {
            eagerInstances.add(messageJsonWriter)
        }
        DefinitionHandle(this, messageJsonWriter)

        val messageStateReader = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier, MessageStateHolder::class, null, MessageStateWithListenerFactory, DefinitionKind.Singleton, emptyList()))
        indexPrimaryType(messageStateReader)
        if (_createdAtStart) {
            eagerInstances.add(messageStateReader)
        }
        DefinitionHandle(this, messageStateReader)

        val messageJsonParser = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier, MessageJsonParser::class, null, ContextBuilderFactory, DefinitionKind.Singleton, emptyList()))
        indexPrimaryType(messageJsonParser)
        if (_createdAtStart) {
            eagerInstances.add(messageJsonParser)
        }
        DefinitionHandle(this, messageJsonParser)

        // The nested DefaultMessageRepository.MessageEntry class is a key of its own, distinct
        // from DefaultMessageRepository further down, so each has its own cached singleton.
        val messageEntry = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier, DefaultMessageRepository.MessageEntry::class, null, EmptyMessageEntryFactory, DefinitionKind.Singleton, emptyList()))
        indexPrimaryType(messageEntry)
        if (_createdAtStart) {
            eagerInstances.add(messageEntry)
        }
        DefinitionHandle(this, messageEntry)

        val messageUpdater = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier, MessageUpdater::class, null, AddOrUpdateMessagesFactory, DefinitionKind.Singleton, emptyList()))
        indexPrimaryType(messageUpdater)
        if (_createdAtStart) {
            eagerInstances.add(messageUpdater)
        }
        DefinitionHandle(this, messageUpdater)

        // The registered type is MessageSorter and the callback is MessageSyncerFactory; a lookup
        // must use MessageSorter to reach it.
        val messageSorter = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier, MessageSorter::class, null, MessageSyncerFactory, DefinitionKind.Singleton, emptyList()))
        indexPrimaryType(messageSorter)
        if (_createdAtStart) {
            eagerInstances.add(messageSorter)
        }
        DefinitionHandle(this, messageSorter)

        val messageLoader = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier, MessageLoader::class, null, LoadMessagesFactory, DefinitionKind.Singleton, emptyList()))
        indexPrimaryType(messageLoader)
        if (_createdAtStart) {
            eagerInstances.add(messageLoader)
        }
        DefinitionHandle(this, messageLoader)

        // CreatedAt and CreatedAtSetter further down are separate keys with separate singleton
        // factories. Requesting one never creates the other unless its own callback asks for it.
        val createdAtReader = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier, CreatedAt::class, null, CreatedAtDefaultFactory, DefinitionKind.Singleton, emptyList()))
        indexPrimaryType(createdAtReader)
        if (_createdAtStart) {
            eagerInstances.add(createdAtReader)
        }
        DefinitionHandle(this, createdAtReader)

        val closeBodyProvider = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier, BodyProvider::class, null, CloseBodyFactory, DefinitionKind.Singleton, emptyList()))
        indexPrimaryType(closeBodyProvider)
        if (_createdAtStart) {
            eagerInstances.add(closeBodyProvider)
        }
        DefinitionHandle(this, closeBodyProvider)

        val allMessagesProvider = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier, MessageFetcher::class, null, GetAllMessagesFactory, DefinitionKind.Singleton, emptyList()))
        indexPrimaryType(allMessagesProvider)
        if (_createdAtStart) {
            eagerInstances.add(allMessagesProvider)
        }
        DefinitionHandle(this, allMessagesProvider)

        // The order of these blocks does not set creation order for lazy singletons. Each is built
        // on first request, and once this function returns every entry is in the mappings for
        // lookups made by a callback.
        val messageRepository = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier, DefaultMessageRepository::class, null, MessageRepositoryFactory, DefinitionKind.Singleton, emptyList()))
        indexPrimaryType(messageRepository)
        if (_createdAtStart) {
            eagerInstances.add(messageRepository)
        }
        DefinitionHandle(this, messageRepository)

        val brandingProvider = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier, BrandingProvider::class, null, BrandingFactory, DefinitionKind.Singleton, emptyList()))
        indexPrimaryType(brandingProvider)
        if (_createdAtStart) {
            eagerInstances.add(brandingProvider)
        }
        DefinitionHandle(this, brandingProvider)

        // The null qualifier means only one Greeting can be resolved by type alone. A caller
        // asking for Greeting gets whatever GreetingFactory returns, cached after the first call.
        val greetingProvider = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier, Greeting::class, null, GreetingFactory, DefinitionKind.Singleton, emptyList()))
        indexPrimaryType(greetingProvider)
        if (_createdAtStart) {
            eagerInstances.add(greetingProvider)
        }
        DefinitionHandle(this, greetingProvider)

        // Like the others, this definition lives in the root scope, so it is shared across the
        // whole Koin application and never released when a narrower scope closes.
        val interaction = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier, MessageCenterInteraction::class, null, InteractionFactory, DefinitionKind.Singleton, emptyList()))
        indexPrimaryType(interaction)
        if (_createdAtStart) {
            eagerInstances.add(interaction)
        }
        DefinitionHandle(this, interaction)

        val createdAtWriter = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier, CreatedAtSetter::class, null, CreatedAtFactory, DefinitionKind.Singleton, emptyList()))
        indexPrimaryType(createdAtWriter)
        if (_createdAtStart) {
            eagerInstances.add(createdAtWriter)
        }
        DefinitionHandle(this, createdAtWriter)

        // This is the last block; nothing else is added to the module, and the function returns
        // once the Composer definition is indexed and, if the module is eager, queued.
        val composerProvider = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier, Composer::class, null, ComposerFactory, DefinitionKind.Singleton, emptyList()))
        indexPrimaryType(composerProvider)
        if (_createdAtStart) {
            eagerInstances.add(composerProvider)
        }
        DefinitionHandle(this, composerProvider)
    }
}
