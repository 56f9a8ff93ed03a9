/*
 * Converts any module to the value type held in its type table, cast to TypeInfo; the
 * constructor's int only goes to ValueConverter.
 */
package o;

public final class NullToUnknownConverter extends ValueConverter<Integer> {
    public NullToUnknownConverter(int i) {
        super(i);
    }

    @Override
    public final TypeInfo convert(TypeModule module) {
        Checks.checkParam(module, "");
        ValueTypeInfo value = module.getTypes().getValue();
        Checks.checkValue(value, "");
        return (TypeInfo) value;
    }
}
