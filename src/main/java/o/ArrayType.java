/*
 * Value object describing a possibly nested Kotlin array by its innermost class id and its nesting
 * depth, with equality and hashing over both fields.
 */
package o;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class ArrayType {
    public final ClassId elementType;

    public final int dimensions;

    public ArrayType(ClassId bPSecureTextInputEditText, int i) {
        Checks.checkNotNullParameter(bPSecureTextInputEditText, "");
        this.elementType = bPSecureTextInputEditText;
        this.dimensions = i;
    }

    @Override
    public final String toString() {
        // Wraps the element type in one kotlin/Array<...> layer per dimension: with 2 dimensions
        // and element X the result is kotlin/Array<kotlin/Array<X>>, and with 0 it is just X.
        StringBuilder sb = new StringBuilder();
        int i = this.dimensions;
        for (int i2 = 0; i2 < i; i2++) {
            sb.append("kotlin/Array<");
        }
        sb.append(this.elementType);
        int i3 = this.dimensions;
        for (int i4 = 0; i4 < i3; i4++) {
            sb.append(">");
        }
        String sb2 = sb.toString();
        Checks.checkNotNullExpressionValue(sb2, "");
        return sb2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArrayType)) {
            return false;
        }
        ArrayType arrayType = (ArrayType) obj;
        if (!Checks.areEqual(this.elementType, arrayType.elementType)) {
            return false;
        }
        if (this.dimensions == arrayType.dimensions) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal instances hash alike.
        return (this.elementType.hashCode() * 31) + this.dimensions;
    }
}
