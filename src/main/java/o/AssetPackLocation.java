/*
 * Holds a fixed storage method code, path and assets path as an AssetPackLocationBase value.
 * Equality and hashing cover all three fields, so two locations with the same values behave as the
 * same key in hash-based collections.
 */
package o;

final class AssetPackLocation extends AssetPackLocationBase {
    private final int storageMethod;
    private final String path;
    private final String assetsPath;

    AssetPackLocation(
            final int storageMethod,
            final String path,
            final String assetsPath
    ) {
        this.storageMethod = storageMethod;
        this.path = path;
        this.assetsPath = assetsPath;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AssetPackLocationBase is accepted and read through its accessors, so equality does
        // not depend on the concrete class; a null path matches only a null path.
        if (o instanceof AssetPackLocationBase) {
            final AssetPackLocationBase other = (AssetPackLocationBase) o;
            return this.storageMethod == other.storageMethod() && (path == null ? other.path() == null : path.equals(other.path())) && (this.assetsPath == null ? other.assetsPath() == null : this.assetsPath.equals(other.assetsPath()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int storageMethod = this.storageMethod;
        final int h = path == null ? 0 : path.hashCode();
        final String assetsPath = this.assetsPath;
        // Each field is folded in order: XOR into the running value, then multiply by 1000003. A
        // null path contributes 0, which keeps the hash consistent with the null handling in
        // equals.
        return ((storageMethod ^ 0xF4243) * 1000003 ^ h) * 1000003 ^ (assetsPath == null ? 0 : assetsPath.hashCode());
    }

    @Override
    public final String toString() {
        final int storageMethod = this.storageMethod;
        final String path = this.path;
        final String assetsPath = this.assetsPath;
        final StringBuilder sb = new StringBuilder();
        // The storage method is labelled packStorageMethod in this text; null paths print as null.
        sb.append("AssetPackLocation{packStorageMethod=");
        sb.append(storageMethod);
        sb.append(", path=");
        sb.append(path);
        sb.append(", assetsPath=");
        sb.append(assetsPath);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final int storageMethod() {
        return this.storageMethod;
    }

    @Override
    public final String assetsPath() {
        return this.assetsPath;
    }

    @Override
    public final String path() {
        return this.path;
    }
}
