package o

import kotlin.jvm.functions.Function2
import kotlin.reflect.KDeclarationContainer

internal object PropertyLoadFunction :
    `AddFreebeesCardMockData$Companion`(2),
    Function2<`BraintreeClientParams$Companion`, getIdpID._1_2, Any?> {
    /**
     * The owner is the class that declares read, the member invoke actually calls.
     */
    override fun getOwner(): KDeclarationContainer = `CancelVerificationMockData$Companion`.read(`BraintreeClientParams$Companion`::class.java) as KDeclarationContainer

    override fun invoke(companion: `BraintreeClientParams$Companion`, property: getIdpID._1_2): Any? = companion.read(property)

    override fun getName(): String = "loadProperty"

    /**
     * JVM descriptor: takes a ProtoBuf Property and returns a PropertyDescriptor; it must stay
     * consistent with getName and invoke.
     */
    override fun getSignature(): String = "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;"
}
