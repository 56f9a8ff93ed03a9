/*
 * Kotlin compile-time constant for a Long value, typed as the module's built-in Long type.
 */
package o;

public final class LongConstant extends kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerValueConstant<Long> {
    public LongConstant(long value) {
        super(value);
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.types.KotlinType getType(kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor module) {
        kotlin.reflect.jvm.internal.impl.types.SimpleType type = module.getBuiltIns().getLongType();
        return (kotlin.reflect.jvm.internal.impl.types.KotlinType) type;
    }

    public final String toString() {
        // Renders a value of 5 as "5.toLong()".
        return ((Number) getValue()).longValue() + ".toLong()";
    }
}
