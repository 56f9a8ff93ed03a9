/*
 * Wraps a byte as a Kotlin reflection constant whose type comes from the module's built-in Byte
 * type and whose text form is Kotlin source.
 */
package o;

public final class ByteConstant extends kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<Byte> {
    public ByteConstant(byte b) {
        super(Byte.valueOf(b));
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.types.KotlinType getType(kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor module) {
        RuntimeChecks.checkNotNull(module, "");
        kotlin.reflect.jvm.internal.impl.types.SimpleType byteType = module.getBuiltIns().getByteType();
        RuntimeChecks.checkNotNullValue(byteType, "");
        return (kotlin.reflect.jvm.internal.impl.types.KotlinType) byteType;
    }

    // Rendered as a Kotlin expression, e.g. "5.toByte()".
    @Override
    public final String toString() {
        // intValue keeps the sign, so a value of -1 renders as -1.toByte().
        return ((Number) getValue()).intValue() + ".toByte()";
    }
}
