/*
 * Declares one getSource accessor and a shared NO_SOURCE constant, whose getSource returns
 * SourceFile.NO_SOURCE_FILE and whose toString prints NO_SOURCE.
 */
package o;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;

public interface getUserProfile {
    getUserProfile NO_SOURCE = new getUserProfile() {
        public final SourceFile getSource() {
            SourceFile source = SourceFile.NO_SOURCE_FILE;
            // Enforces a non-null result: if the constant were null, an IllegalStateException
            // naming the method is thrown.
            if (source != null) {
                return source;
            }
            Object[] args = new Object[]{"kotlin/reflect/jvm/internal/impl/descriptors/SourceElement$1", "getContainingFile"};
            throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null", args));
        }

        public final String toString() {
            return "NO_SOURCE";
        }
    };

    SourceFile getSource();
}
