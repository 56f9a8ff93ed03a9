package o

import java.lang.reflect.Type

/**
 * A reflected type that renders its own Java-style name (see [ParameterizedTypeInfo]).
 */
internal interface NoStoresFoundException : Type {
    override fun getTypeName(): String
}

/**
 * The Java-style name of a type: arrays of classes as the component name followed by one "[]"
 * per dimension (e.g. "java.lang.String[][]"), other classes by their name, any other type by
 * its toString().
 */
internal fun computeJavaType(type: Type): String {
    if (type is Class<*>) {
        if (type.isArray) {
            var component: Class<*> = type
            var dimensions = 0
            while (component.isArray) {
                component = component.componentType
                dimensions++
            }
            return component.name + "[]".repeat(dimensions)
        }
        return type.name
    }
    return type.toString()
}
