/*
 * Builds untyped values by creating a FieldMap for each object and an ElementList for each array.
 * Every nested field and element, whatever its name, is built with the one shared builder.
 */
package o;

public final class ObjectBuilderAdapter<T> extends ValueBuilder<T> {
    protected ObjectBuilderAdapter(BuilderContext context) {
        super(context);
    }

    @Override // app.ValueBuilder
    public final ValueBuilder<NodeValue> fieldBuilder(String str) {
        return SharedBuilders.shared;
    }

    @Override // app.ValueBuilder
    public final ValueBuilder<NodeValue> elementBuilder(String str) {
        return SharedBuilders.shared;
    }

    @Override // app.ValueBuilder
    public final Object newObject() {
        return new FieldMap();
    }

    @Override // app.ValueBuilder
    public final Object newArray() {
        return new ElementList();
    }

    /**
     * obj must be a FieldMap made by newObject; anything else throws ClassCastException.
     */
    @Override // app.ValueBuilder
    public final void putField(Object obj, String str, Object obj2) {
        ((FieldMap) obj).put(str, obj2);
    }

    /**
     * obj must be an ElementList made by newArray, for the same reason.
     */
    @Override // app.ValueBuilder
    public final void addElement(Object obj, Object obj2) {
        ((ElementList) obj).add(obj2);
    }
}
