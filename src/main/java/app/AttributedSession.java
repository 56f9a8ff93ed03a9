package app;

import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType;
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;

/**
 * Wraps a session with a fixed attributes object; rewrapping a new delegate keeps the same
 * attributes (the tree's copy of kotlin-reflect's SimpleTypeWithAttributes, on its served
 * DelegatingSimpleTypeImpl).
 */
final class AttributedSession extends DelegatingSimpleTypeImpl {
    private final TypeAttributes attributes;

    @Override
    public final DelegatingSimpleType replaceDelegate(SimpleType session) {
        NullChecks.checkParameter(session, "");
        return (DelegatingSimpleType) new AttributedSession(session, this.attributes);
    }

    @Override
    public final TypeAttributes getAttributes() {
        return this.attributes;
    }

    public AttributedSession(SimpleType session, TypeAttributes attributes) {
        super(session);
        NullChecks.checkParameter(session, "");
        NullChecks.checkParameter(attributes, "");
        this.attributes = attributes;
    }
}
