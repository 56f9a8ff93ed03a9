/*
 * Adapts a compiled Kotlin class to the ContainerSource interface, so that it can be described by
 * its fully qualified name. The constructor requires the class and its ABI stability and keeps the
 * version error data and pre-release flag alongside them. Only getDescription and toString read
 * the stored class.
 */
package app;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerAbiStability;

import o.IncompatibleVersionErrorData;

public final class AccessTokenResponseParser implements ContainerSource {

    public final KotlinJvmBinaryClass binaryClass;
    private final DeserializedContainerAbiStability abiStability;
    private final IncompatibleVersionErrorData<JvmMetadataVersion> versionError;
    private final boolean preRelease;

    public AccessTokenResponseParser(final KotlinJvmBinaryClass binaryClass, final IncompatibleVersionErrorData<JvmMetadataVersion> versionError, final boolean preRelease, final DeserializedContainerAbiStability abiStability) {
        // binaryClass and abiStability must be non-null; versionError is stored without a check,
        // so it may be null.
        NullChecks.checkParameter(binaryClass, "");
        NullChecks.checkParameter(abiStability, "");

        this.binaryClass = binaryClass;
        this.versionError = versionError;
        this.preRelease = preRelease;
        this.abiStability = abiStability;
    }

    @Override
    public final String getDescription() {
        // Builds the text from the class id's fully qualified name, e.g. an id for a.b.C gives
        // "Class 'a.b.C'".
        return "Class '" + this.binaryClass.getClassId().asSingleFqName().asString() + '\'';
    }

    @Override
    public final SourceFile getSourceFile() {
        // Always reports NO_SOURCE_FILE, whatever class is wrapped.
        SourceFile sourceFile = SourceFile.NO_SOURCE_FILE;
        NullChecks.checkResult(sourceFile, "");
        return sourceFile;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + ": " + this.binaryClass;
    }
}
