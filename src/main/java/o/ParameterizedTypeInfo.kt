/*
 * Implements java.lang.reflect.ParameterizedType as a value object built from a raw class, an
 * optional owner type and a list of type arguments. Equality and hashing use those three parts,
 * and equals accepts any ParameterizedType with matching parts. toString reuses the generated type
 * name.
 */
package o

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal class ParameterizedTypeInfo(
   private val rawClass: Class<*>,
   private val ownerType: Type?,
   typeArguments: List<Type>
): ParameterizedType, NoStoresFoundException {

   /**
    * The list is copied to an array once, so equals and hashCode can use the content-based array
    * helpers.
    */
   private val typeArguments = typeArguments.toTypedArray()

   override fun getRawType(): Type? {
      return rawClass
   }

   override fun getActualTypeArguments(): Array<Type> {
      return typeArguments
   }

   override fun getOwnerType(): Type? {
      return ownerType
   }

   override fun getTypeName(): String {
      val stringBuilder = StringBuilder()
      val owner = ownerType
      // With an owner, the name is the owner's rendered text, a '$' and the raw class's simple
      // name; without one, the raw class is rendered whole.
      if (owner != null) {
         val instance = computeJavaType(owner)
         stringBuilder.append(instance)
         stringBuilder.append("$")
         stringBuilder.append(rawClass.simpleName)
      } else {
         val instance = computeJavaType(rawClass)
         stringBuilder.append(instance)
      }

      // Arguments are appended as <A, B>; a limit of -1 keeps every argument, so the '...' marker
      // never appears.
      if (typeArguments.isNotEmpty()) {
         typeArguments
            .joinTo(
               buffer = stringBuilder,
               separator = ", ",
               prefix = "<",
               postfix = ">",
               limit = -1,
               truncated = "...",
               transform = ::computeJavaType
            )
      }
      return stringBuilder.toString()
   }

   override fun equals(other: Any?): Boolean {
      return (other is ParameterizedType
            && rawClass == other.rawType
            && ownerType == other.ownerType
            && typeArguments.contentEquals(other.actualTypeArguments))
   }

   override fun hashCode(): Int {
      val rawTypeHash = rawClass.hashCode()
      val ownerTypeHash = ownerType?.hashCode() ?: 0
      val argsHash = typeArguments.contentHashCode()

      // A null owner contributes 0, so the hash is then just the raw class hash xor the arguments
      // hash.
      return rawTypeHash xor ownerTypeHash xor argsHash
   }

   override fun toString(): String {
      return getTypeName()
   }
}
