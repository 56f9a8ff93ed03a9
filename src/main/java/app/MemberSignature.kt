package app

import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * Each subclass renders one member as a signature string.
 */
sealed class MemberSignature {
    abstract fun asString(): String

    /**
     * Based on a [Method] declared in a Java [Class]
     */
    class MethodProvider(val method: Method) : MemberSignature() {
        override fun asString(): String = MethodSignatures.signatureOf(method)
    }

    /**
     * Based on a [Constructor] declared in a Java class
     */
    class ConstructorProvider(val ctor: Constructor<*>) : MemberSignature() {
        override fun asString(): String {
            // Builds "<init>(" plus each parameter's type name, then ")V". No parameters give
            // "<init>()V".
            return ctor.parameterTypes.joinToString(separator = "", prefix = "<init>(", postfix = ")V") {
                PromoCodeValidateRequest.typeName(it)
            }
        }
    }

    /**
     * A field's name followed by its type descriptor.
     */
    class FieldNameProvider(val field: TypeNotSupportedException.FieldRef) : MemberSignature() {
        /**
         * Built once at construction, so later calls reuse the same string.
         */
        private val signature: String = "${field.name}${field.descriptor}"

        override fun asString(): String = signature
    }

    /**
     * A field's name followed by its type descriptor.
     */
    class FieldSignatureProvider(val field: TypeNotSupportedException.FieldRef) : MemberSignature() {
        val signature: String = "${field.name}${field.descriptor}"

        override fun asString(): String = signature
    }



    /**
     * Constructor signature made of the return types of the class's declared methods, ordered by name.
     */
    class ClassProvider(private val clazz: Class<*>) : MemberSignature() {
        /**
         * Sorted because getDeclaredMethods has no set order. Overloads keep their relative order
         * because the sort is stable.
         */
        val methods = clazz.declaredMethods.sortedBy { it.name }

        override fun asString(): String {
            return methods.joinToString(separator = "", prefix = "<init>(", postfix = ")V") {
                PromoCodeValidateRequest.typeName(it.returnType)
            }
        }
    }
}
