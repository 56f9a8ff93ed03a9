package app;

/**
 * Wraps a binary class as a container source. binaryClass and abiStability must not be null.
 * versionError is not null-checked.
 */
public final class AccessTokenResponseParser implements ContainerSource {

    public final JvmBinaryClass binaryClass;
    private final AbiStability abiStability;
    private final VersionErrorData<MetadataVersion> versionError;
    private final boolean preRelease;

    public AccessTokenResponseParser(final JvmBinaryClass binaryClass, final VersionErrorData<MetadataVersion> versionError, final boolean preRelease, final AbiStability abiStability) {
        NullChecks.checkParameter(binaryClass, "");
        NullChecks.checkParameter(abiStability, "");

        this.binaryClass = binaryClass;
        this.versionError = versionError;
        this.preRelease = preRelease;
        this.abiStability = abiStability;
    }

    @Override
    public final String getDescription() {
        // The description is the qualified class name in single quotes.
        return "Class '" + this.binaryClass.getClassId().toQualifiedName().rawName.text + '\'';
    }

    @Override
    public final SourceFile getSourceFile() {
        // There is always no source file, so this always returns SourceFile.NONE.
        SourceFile sourceFile = SourceFile.NONE;
        NullChecks.checkResult(sourceFile, "");
        return sourceFile;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + ": " + this.binaryClass;
    }
}
