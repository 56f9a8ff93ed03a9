package o

import o.toBundle

/**
 * Qualifier string; MessageSyncerFactory passes it when resolving its CompositeDisposable.
 */
val key = "homeScreenDisposable"

/**
 * Each module is created with false and then filled by its definition object.
 */
val writeModule: toBundle = toBundle(false).also { ItemListBuilder.invoke(it) }

val statusModule: toBundle = toBundle(false).also { StatusRequestBuilder.invoke(it) }

val serviceModule: toBundle = toBundle(false).also { ServiceModuleDefinition.invoke(it) }
