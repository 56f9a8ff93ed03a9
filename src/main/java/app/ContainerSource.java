package app;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;

/**
 * A source of deserialized declarations, as AccessTokenResponseParser implements it: a text naming
 * it and the file it comes from.
 */
public interface ContainerSource {
    String getDescription();

    SourceFile getSourceFile();
}
