package o;

public final class LongConstant extends NumericConstant<Long> {
    public LongConstant(long value) {
        super(value);
    }

    @Override
    public final ConstantType  resolveType(TypeModule module) {
        BuiltInType type = module.types().longType();
        return (ConstantType) type;
    }

    public final String toString() {
        // Renders the value with a .toLong() suffix: 5 becomes "5.toLong()".
        return ((Number) getValue()).longValue() + ".toLong()";
    }
}
