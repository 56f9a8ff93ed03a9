package app;

/**
 * toString yields the simple class name and the qualified name, e.g. "NameBased: " followed by the
 * name.
 */
public abstract class NamedContainer {

    public final NameTable value;

    public final IndexTable points;

    public final SourceInfo profile;

    @Override
    public String toString() {
        String simpleName = getClass().getSimpleName();
        return simpleName + ": " + getQualifiedName();
    }

    public abstract QualifiedName getQualifiedName();

    public static final class NameBased extends NamedContainer {
        private final QualifiedName name;

        public NameBased(QualifiedName name, NameTable value, IndexTable points, SourceInfo profile) {
            // The superclass stores the fields before these checks run; profile is never checked
            // and may be null.
            super(value, points, profile, (byte) 0);
            NullChecks.checkParameter(name, "");
            NullChecks.checkParameter(value, "");
            NullChecks.checkParameter(points, "");
            this.name = name;
        }

        @Override
        public final QualifiedName getQualifiedName() {
            return this.name;
        }
    }

    public static final class ClassBased extends NamedContainer {
        public final NamedContainer.ClassBased outer;
        final Records.ClassRecord record;
        public final Records.ClassRecord.Kind kind;
        public final ClassIdentifier identifier;
        public final boolean nested;

        public ClassBased(Records.ClassRecord record, NameTable value, IndexTable points, SourceInfo profile, NamedContainer.ClassBased outer) {
            super(value, points, profile, (byte) 0);
            NullChecks.checkParameter(record, "");
            NullChecks.checkParameter(value, "");
            NullChecks.checkParameter(points, "");
            this.record = record;
            // A null outer is accepted.
            this.outer = outer;
            int i = record.nameIndex;
            NullChecks.checkParameter(value, "");
            // The identifier comes from the name table entry at the record's name index, together
            // with that entry's flag.
            ClassIdentifier classIdentifier = ClassIdentifier.of(value.getName(i), value.getNameFlag(i));
            NullChecks.checkResult(classIdentifier, "");
            this.identifier = classIdentifier;
            Records.ClassRecord.Kind recordKind = RecordFlags.KIND.getKind(record.flags);
            // When the flags decode to no kind, the kind defaults to CLASS.
            this.kind = recordKind == null ? Records.ClassRecord.Kind.CLASS : recordKind;
            Boolean isNested = RecordFlags.NESTED.getBoolean(record.flags);
            // The nested flag must always decode to a value, or construction fails.
            NullChecks.checkResult(isNested, "");
            this.nested = isNested.booleanValue();
        }

        @Override
        public final QualifiedName getQualifiedName() {
            // Derived again from the identifier on every call.
            QualifiedName qualifiedName = this.identifier.toQualifiedName();
            NullChecks.checkResult(qualifiedName, "");
            return qualifiedName;
        }
    }

    private NamedContainer(NameTable value, IndexTable points, SourceInfo profile) {
        this.value = value;
        this.points = points;
        this.profile = profile;
    }

    // The byte parameter only distinguishes this constructor from the private one
    public NamedContainer(NameTable value, IndexTable points, SourceInfo profile, byte b) {
        this(value, points, profile);
    }
}
