/*
 * Registers the constructor's Context as a Koin singleton in the root scope, keyed by a class
 * whose name is rebuilt at runtime from a byte table rather than by a type written in code. invoke
 * forwards the module to handleBundle, which rebuilds the name, builds the definition and factory,
 * indexes it and queues it for eager creation in createdAtStart modules.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import android.content.Context
import org.koin.core.definition.BeanDefinition as ServiceDefinition
import org.koin.core.definition.KoinDefinition as ModuleDefinition
import org.koin.core.definition.Kind as DefinitionKind
import org.koin.core.instance.SingleInstanceFactory as SingletonFactory
import org.koin.core.module.Module as DefinitionModule
import org.koin.core.registry.ScopeRegistry as ScopeRegistryHolder

class ScopeRequestHandler(context: Context) : Function1<DefinitionModule, Unit> {

    private val context = context

    companion object {
        const val SEED = 192
        private val encoded = byteArrayOf(59,49,-31,7,-21,2,-22,-5,-2,-3,46,-61,-20,-7,-14,7,-17,-14,62,-29,-52,-7,-14,7,-27,-4)
    }

    override fun invoke(p1: DefinitionModule) {
        handleBundle(p1)
    }

    fun handleBundle(bundle: DefinitionModule) {
        val rootQualifier = ScopeRegistryHolder.rootScopeQualifier

        // Rebuilds the primary type's class name from the encoded bytes.
        val className = ByteArray(23)
        // Writes 23 bytes, starting with 97. Each following value is the previous one minus
        // encoded[index] minus 8, for indices 4 through 25. toByte keeps only the low 8 bits.
        var value = 97
        var index = 4
        var position = 0
        className[position] = value.toByte()
        while (position != 22) {
            value = value - encoded[index] - 8
            index++
            position++
            className[position] = value.toByte()
        }

        // Class.forName runs before anything is indexed, so an unresolvable name throws and leaves
        // the module unchanged.
        val scoped = ServiceDefinition(
                rootQualifier,
                Class.forName(String(className, Charsets.ISO_8859_1)).kotlin,
                null,
                { context },
                DefinitionKind.Singleton,
                emptyList()
        )

        val node = SingletonFactory(scoped)

        bundle.indexPrimaryType(node)

        if (bundle._createdAtStart) {
            bundle.eagerInstances.add(node)
        }
        // No secondary types are bound, so the context resolves only under the rebuilt class.
        ModuleDefinition(bundle, node)
    }
}
