/*
 * A single shared function reference with arity 2 for MemberDeserializer.loadProperty. Invoking it
 * with a deserializer and a ProtoBuf property delegates to loadProperty. getOwner, name and
 * getSignature supply the reflection metadata that describes that target method.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

internal object PropertyLoadFunction :
    FunctionReference(2),
    Function2<MemberDeserializer, ProtoBuf.Property, Any?> {
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MemberDeserializer::class.java) as KDeclarationContainer

    override fun invoke(companion: MemberDeserializer, property: ProtoBuf.Property): Any? = companion.loadProperty(property)

    override val name: String get() = "loadProperty"

    /**
     * The JVM descriptor of the referenced method, giving its parameter type and return type.
     */
    override fun getSignature(): String = "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;"
}
