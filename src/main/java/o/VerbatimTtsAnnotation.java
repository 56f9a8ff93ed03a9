/*
 * TtsAnnotation that holds one non-null verbatim string; equality, hash code and text form all
 * depend only on that string.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class VerbatimTtsAnnotation extends TtsAnnotation
{
    public final String verbatim;
    
    public VerbatimTtsAnnotation(final String verbatim) {
        super(null);
        // A null verbatim throws here, so equals, hashCode and toString never see a null string.
        Intrinsics.checkNotNullParameter((Object)verbatim, "");
        this.verbatim = verbatim;
    }
    
    @Override
    public final boolean equals(final Object o) {
        final boolean b = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerbatimTtsAnnotation)) {
            return false;
        }
        final VerbatimTtsAnnotation verbatimTtsAnnotation = (VerbatimTtsAnnotation)o;
        boolean b2;
        // Strings are compared exactly, so "abc" equals "abc" but not "ABC".
        if (Intrinsics.areEqual((Object)this.verbatim, (Object)verbatimTtsAnnotation.verbatim)) {
            b2 = b;
        }
        else {
            b2 = false;
        }
        return b2;
    }
    
    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }
    
    @Override
    public final String toString() {
        // For verbatim "abc" this yields VerbatimTtsAnnotation(verbatim=abc).
        return "VerbatimTtsAnnotation(verbatim=" + this.verbatim + ')';
    }
}
