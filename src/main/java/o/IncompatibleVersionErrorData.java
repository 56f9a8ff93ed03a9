/*
 * Immutable value holder for a version mismatch: an actual and an expected version of any type T,
 * a file path and a ClassId. The constructor rejects a null path or ClassId but allows null
 * versions. equals, hashCode and toString all use the same four fields in declaration order, so
 * equal objects always hash alike.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class IncompatibleVersionErrorData<T> {
    private final T actualVersion;
    private final T expectedVersion;
    private final String filePath;
    private final ClassId classId;

    public IncompatibleVersionErrorData(T t, T t2, String str, ClassId classId2) {
        Intrinsics.checkNotNull(str, "");
        Intrinsics.checkNotNull(classId2, "");
        this.actualVersion = t;
        this.expectedVersion = t2;
        this.filePath = str;
        this.classId = classId2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared with the null-safe Intrinsics.areEqual. T is erased at run time, so
        // instances with different type arguments but equal values count as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncompatibleVersionErrorData)) {
            return false;
        }
        IncompatibleVersionErrorData incompatibleVersionErrorData = (IncompatibleVersionErrorData) obj;
        if (!Intrinsics.areEqual(this.actualVersion, incompatibleVersionErrorData.actualVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expectedVersion, incompatibleVersionErrorData.expectedVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.filePath, (Object) incompatibleVersionErrorData.filePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.classId, incompatibleVersionErrorData.classId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        T t = this.actualVersion;
        // A null version hashes as 0. Path and classId are non-null after the constructor, so they
        // are hashed directly.
        int i = 0;
        int hashCode = t == null ? 0 : t.hashCode();
        T t2 = this.expectedVersion;
        if (t2 != null) {
            i = t2.hashCode();
        }
        // Field hashes a, b, c, d are folded as ((a*31+b)*31+c)*31+d, with silent int overflow.
        // For example, 1, 2, 3, 4 gives 31810.
        return (((((hashCode * 31) + i) * 31) + this.filePath.hashCode()) * 31) + this.classId.hashCode();
    }

    @Override
    public final String toString() {
        T t = this.actualVersion;
        T t2 = this.expectedVersion;
        String str = this.filePath;
        ClassId classId2 = this.classId;
        StringBuilder sb = new StringBuilder();
        // Produces text such as IncompatibleVersionErrorData(actualVersion=...,
        // expectedVersion=..., filePath=..., classId=...), with null versions printed as null.
        sb.append("IncompatibleVersionErrorData(actualVersion=");
        sb.append(t);
        sb.append(", expectedVersion=");
        sb.append(t2);
        sb.append(", filePath=");
        sb.append(str);
        sb.append(", classId=");
        sb.append(classId2);
        sb.append(')');
        return sb.toString();
    }
}
