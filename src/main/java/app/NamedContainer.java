/*
 * Holds a name resolver, type table and source element that both concrete subclasses share. Each
 * subclass supplies its own qualified name, and toString combines it with the runtime class's
 * simple name. NameBased returns a name given at construction. ClassBased decodes its class record
 * instead: it resolves the record's name index through the resolver into a ClassId, and reads the
 * class kind and inner flag from the record's flag bits.
 */
package app;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class NamedContainer {

    public final NameResolver value;

    public final TypeTable points;

    public final SourceElement profile;

    @Override
    public String toString() {
        String simpleName = getClass().getSimpleName();
        // The text after the colon comes from whichever subclass's getQualifiedName runs.
        return simpleName + ": " + getQualifiedName();
    }

    public abstract FqName getQualifiedName();

    public static final class NameBased extends NamedContainer {
        private final FqName name;

        public NameBased(FqName name, NameResolver value, TypeTable points, SourceElement profile) {
            // profile is passed on without a null check here, so it may be null.
            super(value, points, profile, (byte) 0);
            NullChecks.checkParameter(name, "");
            NullChecks.checkParameter(value, "");
            NullChecks.checkParameter(points, "");
            this.name = name;
        }

        @Override
        public final FqName getQualifiedName() {
            return this.name;
        }
    }

    public static final class ClassBased extends NamedContainer {
        public final NamedContainer.ClassBased outer;
        final ProtoBuf.Class record;
        public final ProtoBuf.Class.Kind kind;
        public final ClassId identifier;
        public final boolean nested;

        public ClassBased(ProtoBuf.Class record, NameResolver value, TypeTable points, SourceElement profile, NamedContainer.ClassBased outer) {
            super(value, points, profile, (byte) 0);
            NullChecks.checkParameter(record, "");
            NullChecks.checkParameter(value, "");
            NullChecks.checkParameter(points, "");
            this.record = record;
            this.outer = outer;
            // The record holds an index into the resolver's name table, not a name. The same index
            // gives both the qualified class name and whether that name is local.
            int i = record.getFqName();
            NullChecks.checkParameter(value, "");
            ClassId classIdentifier = ClassId.Companion.fromString(value.getQualifiedClassName(i), value.isLocalClassName(i));
            NullChecks.checkResult(classIdentifier, "");
            this.identifier = classIdentifier;
            // CLASS_KIND decodes the kind from the packed flag integer.
            ProtoBuf.Class.Kind recordKind = Flags.CLASS_KIND.get(record.getFlags());
            // If the flags decode to no kind, the kind falls back to CLASS.
            this.kind = recordKind == null ? ProtoBuf.Class.Kind.CLASS : recordKind;
            Boolean isNested = Flags.IS_INNER.get(record.getFlags());
            // checkResult rejects a null from the flag decoder, so unboxing on the next line
            // cannot throw a NullPointerException.
            NullChecks.checkResult(isNested, "");
            this.nested = isNested.booleanValue();
        }

        @Override
        public final FqName getQualifiedName() {
            // The FqName is derived from the stored ClassId on each call rather than kept in a
            // field.
            FqName qualifiedName = this.identifier.asSingleFqName();
            NullChecks.checkResult(qualifiedName, "");
            return qualifiedName;
        }
    }

    /**
     * The three shared values are stored unchecked, and neither subclass checks profile.
     */
    private NamedContainer(NameResolver value, TypeTable points, SourceElement profile) {
        this.value = value;
        this.points = points;
        this.profile = profile;
    }

    // The byte parameter only distinguishes this constructor from the private one
    public NamedContainer(NameResolver value, TypeTable points, SourceElement profile, byte b) {
        this(value, points, profile);
    }
}
