package o

import kotlin.jvm.functions.Function2
import kotlin.reflect.KDeclarationContainer

internal object PropertyLoadFunction :
    kotlin.jvm.internal.FunctionReference(2),
    Function2<kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer, kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property, Any?> {
    /**
     * The owner is the class that declares read, the member invoke actually calls.
     */
    override fun getOwner(): KDeclarationContainer = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer::class.java) as KDeclarationContainer

    override fun invoke(companion: kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer, property: kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property): Any? = companion.loadProperty(property)

    override val name: String get() = "loadProperty"

    /**
     * JVM descriptor: takes a ProtoBuf Property and returns a PropertyDescriptor; it must stay
     * consistent with getName and invoke.
     */
    override fun getSignature(): String = "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;"
}
