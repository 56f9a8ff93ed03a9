/*
 * Represents a stub type used during inference. It wraps a type variable, a nullability flag and
 * the type head it reports. Its members come from the standard Any class's default type, which is
 * looked up once per instance. Changing nullability creates a new stub with the same variable and
 * head.
 */
package o;

public final class InferenceStubType extends StubTypeBase implements StubTypeTag {
    private final TypeHead head;
    private final MemberLookup memberLookup;

    private InferenceStubType(TypeVariableHead typeVariableHead, boolean nullable, TypeHead head) {
        super(typeVariableHead, nullable);
        Checks.paramNotNull(typeVariableHead, "");
        Checks.paramNotNull(head, "");
        this.head = head;
        // The member lookup is taken from Any's default type, so member queries on the stub
        // resolve as if on Any.
        ResolvedType anyType = typeVariableHead.standardTypes().classNamed("Any").defaultType();
        if (anyType == null) {
            StandardTypes.reportNull(50);
        }
        memberLookup = anyType.memberLookup();
    }

    @Override
    public final TypeHead typeHead() {
        return this.head;
    }

    @Override
    public final StubTypeBase withNullability(boolean nullable) {
        // Builds a fresh instance rather than mutating, so every stub keeps the nullability it was
        // created with.
        return new InferenceStubType(typeVariable, nullable, head);
    }

    @Override
    public final MemberLookup memberLookup() {
        return this.memberLookup;
    }

    @Override
    public final String toString() {
        // Renders as "Stub (BI): " plus the variable, with "?" appended when nullable, e.g. "Stub
        // (BI): T?".
        StringBuilder sb = new StringBuilder();
        sb.append("Stub (BI): ");
        sb.append(typeVariable);
        sb.append(super.isNullable() ? "?" : "");
        return sb.toString();
    }
}
