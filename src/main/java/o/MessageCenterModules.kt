/*
 * Builds three modules, each by handing a new Module to a builder, and holds the key
 * MessageSyncerFactory uses.
 */
package o

import org.koin.core.module.Module

val key = "homeScreenDisposable"

val writeModule: Module = Module(false).also { ItemListBuilder.invoke(it) }

val statusModule: Module = Module(false).also { StatusRequestBuilder.invoke(it) }

val serviceModule: Module = Module(false).also { ServiceModuleDefinition.invoke(it) }
