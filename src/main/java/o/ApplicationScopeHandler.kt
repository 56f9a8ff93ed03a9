/*
 * Registers the Android Application as a Koin singleton in the root scope and binds it under a
 * second type whose class name is rebuilt at runtime from a byte table. As a Function1 over a Koin
 * Module, it can be passed where a module-configuring lambda is expected, and invoke just hands
 * the module to handleBundle.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import android.app.Application
import android.content.Context
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition as ServiceDefinition
import org.koin.core.definition.KoinDefinition as ModuleDefinition
import org.koin.core.definition.Kind as DefinitionKind
import org.koin.core.instance.SingleInstanceFactory as SingletonFactory
import org.koin.core.module.Module as DefinitionModule
import org.koin.core.registry.ScopeRegistry as ScopeRegistryHolder

class ApplicationScopeHandler(context: Context) : Function1<DefinitionModule, Unit> {

    private val context = context

    companion object {
        const val SEED = 42
        private val encoded = byteArrayOf(78,12,44,69,21,-2,22,5,2,3,-46,61,20,7,14,-7,17,14,-62,29,52,7,14,-7,27,4)
    }

    override fun invoke(p1: DefinitionModule) {
        handleBundle(p1)
    }

    fun handleBundle(bundle: DefinitionModule) {
        // The definition lambda casts the stored context to Application only when resolved, so a
        // non-Application context fails there with ClassCastException, not at registration.
        val scoped = ServiceDefinition(
                ScopeRegistryHolder.rootScopeQualifier,
                Application::class,
                null,
                { context as Application },
                DefinitionKind.Singleton,
                emptyList()
        )

        val node = SingletonFactory(scoped)

        bundle.indexPrimaryType(node)

        // Modules marked createdAtStart also queue the factory, so Koin builds the singleton when
        // it starts instead of on first lookup.
        if (bundle._createdAtStart) {
            bundle.eagerInstances.add(node)
        }

        val companion = ModuleDefinition(bundle, node)

        // Rebuilds the secondary type's class name from the encoded bytes.
        val className = ByteArray(23)
        var value = 97
        var index = 4
        var position = -1
        // Writes 23 bytes, starting with 97. After each write except the last, it adds
        // encoded[index] minus 8, reading indices 4 through 25, which is the last entry. toByte
        // keeps only the low 8 bits.
        while (true) {
            position++
            className[position] = value.toByte()
            if (position == 22) {
                break
            }
            value = value + encoded[index] - 8
            index++
        }

        // The definition is already indexed here, so if Class.forName cannot find the rebuilt
        // name, the exception leaves it registered without these bindings.
        DefinitionBinding.binds(companion, arrayOf<KClass<*>>(
                Class.forName(String(className, Charsets.ISO_8859_1)).kotlin,
                Application::class
        ))
    }
}
