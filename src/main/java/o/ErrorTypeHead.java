/*
 * Stands in as the type head of an error type. It has no supertypes and no parameters, and
 * refinement returns the same instance. Its classifier is the shared error class, and its standard
 * types are the default instance. The kind and the format params are checked for null and then
 * formatted once in the constructor into the text that toString returns. The head always reports
 * itself as not nameable.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ErrorTypeHead implements TypeHead {
    final ErrorKind kind;
    public final String[] formatParams;
    private final String debugText;

    public ErrorTypeHead(ErrorKind kind, String... formatParams) {
        Checks.paramNotNull(kind, "");
        Checks.paramNotNull(formatParams, "");
        this.kind = kind;
        this.formatParams = formatParams;
        // Formatting takes two steps: the params fill the kind's message format, and that message
        // then fills the error-type debug format. A params count that doesn't match the format's
        // placeholders is handled by String.format's own rules.
        String str = ErrorEntity.ERROR_TYPE.debugFormat;
        Object[] copyOf = Arrays.copyOf(formatParams, formatParams.length);
        String format = String.format(this.kind.messageFormat, Arrays.copyOf(copyOf, copyOf.length));
        Checks.valueNotNull(format, "");
        String format2 = String.format(str, Arrays.copyOf(new Object[]{format}, 1));
        Checks.valueNotNull(format2, "");
        this.debugText = format2;
    }

    @Override // app.TypeHead
    public final Collection<ResolvedType> supertypes() {
        return (List) SharedLists.EMPTY;
    }

    @Override // app.TypeHead
    public final ClassifierRef classifier() {
        ErrorTypes errorTypes = ErrorTypes.INSTANCE;
        return (ClassifierRef) ErrorTypes.errorClass();
    }

    @Override // app.TypeHead
    public final StandardTypes standardTypes() {
        DefaultStandardTypes.Companion companion = DefaultStandardTypes.Companion;
        return (StandardTypes) DefaultStandardTypes.instance();
    }

    public final String toString() {
        return this.debugText;
    }

    @Override // app.TypeHead
    public final TypeHead refine(TypeRefiner refiner) {
        Checks.paramNotNull(refiner, "");
        return this;
    }

    @Override // app.TypeHead
    public final List<TypeParameterRef> parameters() {
        return (List) SharedLists.EMPTY;
    }

    @Override // app.TypeHead
    public final boolean isNameable() {
        return false;
    }
}
