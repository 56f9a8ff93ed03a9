package o

import org.koin.core.module.Module as DefinitionModule

/**
 * Implementing Function1 lets this object be passed wherever a (DefinitionModule) -> Unit block is
 * expected.
 */
internal object StatusRequestBuilder : Function1<DefinitionModule, Unit> {
    override fun invoke(module: DefinitionModule): Unit {
        // Forwarding to the extension gives the body the module as receiver. registerFactory,
        // createdAtStart and eagerInstances then resolve against it without a prefix.
        module.registerDefinitions()
    }

    // Registers every message component as a singleton in the root scope; eager ones are also queued for creation at start.
    fun DefinitionModule.registerDefinitions() {
        // Every entry below repeats this shape: root scope, a null qualifier, Singleton kind and
        // DefaultSecondaryTypes.NONE. With no qualifier, only the class tells these definitions
        // apart, so a second definition for one of these classes would not be distinguished by
        // name.
        val messageSaver = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier(), MessageSaver::class, null, SaveMessagesFactory, DefinitionKind.Singleton, DefaultSecondaryTypes.NONE))
        registerFactory(messageSaver)
        // createdAtStart is read from the module, not set per definition, and nothing in this
        // function changes it. So all twenty entries share one setting: either every component is
        // queued for eager creation or none is.
        if (createdAtStart) {
            eagerInstances.add(messageSaver)
        }
        DefinitionHandle(this, messageSaver)

        val messageStateUpdater = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier(), MessageStateUpdater::class, null, MessageStateFactory, DefinitionKind.Singleton, DefaultSecondaryTypes.NONE))
        registerFactory(messageStateUpdater)
        if (createdAtStart) {
            eagerInstances.add(messageStateUpdater)
        }
        DefinitionHandle(this, messageStateUpdater)

        val messageSerializer = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier(), MessageSerializer::class, null, MessageSerializerFactory, DefinitionKind.Singleton, DefaultSecondaryTypes.NONE))
        registerFactory(messageSerializer)
        if (createdAtStart) {
            eagerInstances.add(messageSerializer)
        }
        DefinitionHandle(this, messageSerializer)

        val messageJsonReader = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier(), MessageJsonReader::class, null, MessageJsonFactory, DefinitionKind.Singleton, DefaultSecondaryTypes.NONE))
        registerFactory(messageJsonReader)
        if (createdAtStart) {
            eagerInstances.add(messageJsonReader)
        }
        DefinitionHandle(this, messageJsonReader)

        val entryFinder = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier(), EntryFinder::class, null, ReflectiveLookup, DefinitionKind.Singleton, DefaultSecondaryTypes.NONE))
        registerFactory(entryFinder)
        if (createdAtStart) {
            eagerInstances.add(entryFinder)
        }
        DefinitionHandle(this, entryFinder)

        val messageJsonWriter = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier(), MessageJsonWriter::class, null, MessageJsonWithListenerFactory, DefinitionKind.Singleton, DefaultSecondaryTypes.NONE))
        registerFactory(messageJsonWriter)
        if (createdAtStart) {
            eagerInstances.add(messageJsonWriter)
        }
        DefinitionHandle(this, messageJsonWriter)

        val messageStateReader = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier(), MessageStateReader::class, null, MessageStateWithListenerFactory, DefinitionKind.Singleton, DefaultSecondaryTypes.NONE))
        registerFactory(messageStateReader)
        if (createdAtStart) {
            eagerInstances.add(messageStateReader)
        }
        DefinitionHandle(this, messageStateReader)

        val messageJsonParser = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier(), MessageJsonParser::class, null, ContextBuilderFactory, DefinitionKind.Singleton, DefaultSecondaryTypes.NONE))
        registerFactory(messageJsonParser)
        if (createdAtStart) {
            eagerInstances.add(messageJsonParser)
        }
        DefinitionHandle(this, messageJsonParser)

        // MessageEntry is also a Singleton, so every lookup shares the one instance built by
        // EmptyMessageEntryFactory rather than receiving a fresh entry.
        val messageEntry = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier(), DefaultMessageRepository.MessageEntry::class, null, EmptyMessageEntryFactory, DefinitionKind.Singleton, DefaultSecondaryTypes.NONE))
        registerFactory(messageEntry)
        if (createdAtStart) {
            eagerInstances.add(messageEntry)
        }
        DefinitionHandle(this, messageEntry)

        val messageUpdater = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier(), MessageUpdater::class, null, AddOrUpdateMessagesFactory, DefinitionKind.Singleton, DefaultSecondaryTypes.NONE))
        registerFactory(messageUpdater)
        if (createdAtStart) {
            eagerInstances.add(messageUpdater)
        }
        DefinitionHandle(this, messageUpdater)

        val messageSorter = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier(), MessageSorter::class, null, MessageSyncerFactory, DefinitionKind.Singleton, DefaultSecondaryTypes.NONE))
        registerFactory(messageSorter)
        if (createdAtStart) {
            eagerInstances.add(messageSorter)
        }
        DefinitionHandle(this, messageSorter)

        val messageLoader = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier(), MessageLoader::class, null, LoadMessagesFactory, DefinitionKind.Singleton, DefaultSecondaryTypes.NONE))
        registerFactory(messageLoader)
        if (createdAtStart) {
            eagerInstances.add(messageLoader)
        }
        DefinitionHandle(this, messageLoader)

        val createdAtReader = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier(), CreatedAtReader::class, null, CreatedAtDefaultFactory, DefinitionKind.Singleton, DefaultSecondaryTypes.NONE))
        registerFactory(createdAtReader)
        if (createdAtStart) {
            eagerInstances.add(createdAtReader)
        }
        DefinitionHandle(this, createdAtReader)

        val closeBodyProvider = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier(), CloseBodyProvider::class, null, CloseBodyFactory, DefinitionKind.Singleton, DefaultSecondaryTypes.NONE))
        registerFactory(closeBodyProvider)
        if (createdAtStart) {
            eagerInstances.add(closeBodyProvider)
        }
        DefinitionHandle(this, closeBodyProvider)

        val allMessagesProvider = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier(), AllMessagesProvider::class, null, GetAllMessagesFactory, DefinitionKind.Singleton, DefaultSecondaryTypes.NONE))
        registerFactory(allMessagesProvider)
        if (createdAtStart) {
            eagerInstances.add(allMessagesProvider)
        }
        DefinitionHandle(this, allMessagesProvider)

        // The repository is declared under the concrete DefaultMessageRepository class with no
        // secondary types. As declared here, lookups must ask for that class, not for any
        // interface it may implement.
        val messageRepository = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier(), DefaultMessageRepository::class, null, MessageRepositoryFactory, DefinitionKind.Singleton, DefaultSecondaryTypes.NONE))
        registerFactory(messageRepository)
        if (createdAtStart) {
            eagerInstances.add(messageRepository)
        }
        DefinitionHandle(this, messageRepository)

        val brandingProvider = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier(), BrandingProvider::class, null, BrandingFactory, DefinitionKind.Singleton, DefaultSecondaryTypes.NONE))
        registerFactory(brandingProvider)
        if (createdAtStart) {
            eagerInstances.add(brandingProvider)
        }
        DefinitionHandle(this, brandingProvider)

        val greetingProvider = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier(), GreetingProvider::class, null, GreetingFactory, DefinitionKind.Singleton, DefaultSecondaryTypes.NONE))
        registerFactory(greetingProvider)
        if (createdAtStart) {
            eagerInstances.add(greetingProvider)
        }
        DefinitionHandle(this, greetingProvider)

        val interaction = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier(), MessageCenterInteraction::class, null, InteractionFactory, DefinitionKind.Singleton, DefaultSecondaryTypes.NONE))
        registerFactory(interaction)
        if (createdAtStart) {
            eagerInstances.add(interaction)
        }
        DefinitionHandle(this, interaction)

        val createdAtWriter = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier(), CreatedAtWriter::class, null, CreatedAtFactory, DefinitionKind.Singleton, DefaultSecondaryTypes.NONE))
        registerFactory(createdAtWriter)
        if (createdAtStart) {
            eagerInstances.add(createdAtWriter)
        }
        DefinitionHandle(this, createdAtWriter)

        val composerProvider = SingletonFactory(Definition(ScopeRegistry.rootScopeQualifier(), ComposerProvider::class, null, ComposerFactory, DefinitionKind.Singleton, DefaultSecondaryTypes.NONE))
        registerFactory(composerProvider)
        if (createdAtStart) {
            eagerInstances.add(composerProvider)
        }
        DefinitionHandle(this, composerProvider)
    }
}
