/*
 * Groups Koin instance factories under string keys built from type, qualifier and scope, along
 * with eagerly created singletons, scope qualifiers and nested bundles. Equality and hashing use
 * only an id generated per instance, never the contents, so two separately built bundles with
 * identical mappings are still unequal.
 */
package o

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import org.koin.core.definition.BeanDefinition as ComponentDefinition
import org.koin.core.definition.indexKey
import org.koin.core.instance.InstanceFactory as FactoryEntry
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.qualifier.Qualifier as ScopeKey
import org.koin.mp.KoinPlatformTools as IdGenerator

class RequestBundle(
        @JvmField val _createdAtStart: Boolean = false,
) {
    private val id: String = IdGenerator.generateId()

    @JvmField
    var eagerFactories: HashSet<SingleInstanceFactory<*>> = HashSet()

    /**
     * Registered factories, keyed by type, qualifier and scope.
     */
    @JvmField
    val mappings: HashMap<String, FactoryEntry<*>> = HashMap()

    @JvmField
    val scopes: HashSet<ScopeKey> = HashSet()
    @JvmField
    internal val includedBundles: MutableList<RequestBundle> = ArrayList()

    /**
     * A factory whose type, qualifier and scope match an existing key replaces the earlier entry,
     * so the last registration wins.
     */
    fun addMapping(client: FactoryEntry<*>) {
        val api: ComponentDefinition<*> = client.beanDefinition
        val key: String = indexKey(api.primaryType, api.qualifier, api.scopeQualifier)
        mappings[key] = client
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if ((other == null) || (this::class != other::class))
            return false
        other as RequestBundle
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
