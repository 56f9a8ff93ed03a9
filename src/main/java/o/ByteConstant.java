package o;

public final class ByteConstant extends ConstantValue<Byte> {
    public ByteConstant(byte b) {
        super(Byte.valueOf(b));
    }

    @Override
    public final ValueType getType(Module module) {
        RuntimeChecks.checkNotNull(module, "");
        ConcreteType byteType = module.getBuiltIns().getByteType();
        RuntimeChecks.checkNotNullValue(byteType, "");
        return (ValueType) byteType;
    }

    // Rendered as a Kotlin expression, e.g. "5.toByte()".
    @Override
    public final String toString() {
        // intValue keeps the sign, so (byte) -1 renders as "-1.toByte()".
        return ((Number) getValue()).intValue() + ".toByte()";
    }
}
