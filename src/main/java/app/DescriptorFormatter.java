package app;

import kotlin.NoWhenBranchMatchedException;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

/**
 * Prints a TypeDescriptor as a JVM type descriptor: "[" and the element's descriptor for an array,
 * "L" + internal name + ";" for a class, the primitive's letter (or "V" when it has no kind).
 */
public final class DescriptorFormatter {
    public static final DescriptorFormatter INSTANCE = new DescriptorFormatter();

    private DescriptorFormatter() {
    }

    public final String format(TypeDescriptor type) {
        if (type instanceof TypeDescriptor.ArrayType) {
            return "[" + format(((TypeDescriptor.ArrayType) type).elementType);
        }
        if (type instanceof TypeDescriptor.Primitive) {
            JvmPrimitiveType kind = ((TypeDescriptor.Primitive) type).kind;
            return kind == null ? "V" : kind.getDesc();
        }
        if (type instanceof TypeDescriptor.ObjectType) {
            return "L" + ((TypeDescriptor.ObjectType) type).value + ';';
        }
        throw new NoWhenBranchMatchedException();
    }
}
