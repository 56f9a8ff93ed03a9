/*
 * Holds an entry's name, size, compression method code, partial and end-of-archive flags and
 * header bytes as a ZipEntryBase value. Equality and hashing cover all six fields and compare the
 * header bytes by content rather than by array identity, so two entries built from equal byte
 * arrays match. toString prints the bytes element by element.
 */
package o;

import java.util.Arrays;

final class ZipEntry extends ZipEntryBase {
    private final String name;
    private final long size;
    private final int compressionMethod;
    private final boolean isPartial;
    private final boolean isEndOfArchive;
    private final byte[] headerBytes;

    ZipEntry(
            final String name,
            final long size,
            final int compressionMethod,
            final boolean isPartial,
            final boolean isEndOfArchive,
            final byte[] headerBytes
    ) {
        this.name = name;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.isPartial = isPartial;
        this.isEndOfArchive = isEndOfArchive;
        this.headerBytes = headerBytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ZipEntryBase can be equal to this entry. When the other object is also a ZipEntry,
        // its array field is read directly; otherwise its headerBytes() accessor supplies the
        // array. Arrays.equals treats two null arrays as equal.
        if (o instanceof ZipEntryBase) {
            final ZipEntryBase other = (ZipEntryBase) o;
            return (name == null ? other.name() == null : name.equals(other.name())) && size == other.size() && compressionMethod == other.compressionMethod() && isPartial == other.isPartial() && isEndOfArchive == other.isEndOfArchive() && Arrays.equals(headerBytes, (o instanceof ZipEntry) ? ((ZipEntry) o).headerBytes : other.headerBytes());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final String name = this.name;
        final int h = name == null ? 0 : name.hashCode();
        final long size = this.size;
        // Fields are folded in declaration order, XORing and then multiplying by 1000003. The long
        // size is reduced the way Long.hashCode does it, and booleans map to 1231 or 1237 as
        // Boolean.hashCode does. Arrays.hashCode hashes by content, which keeps it consistent with
        // Arrays.equals in equals.
        return (((((h ^ 0xF4243) * 1000003 ^ (int)(size ^ size >>> 32)) * 1000003 ^ compressionMethod) * 1000003 ^ (true != isPartial ? 1237 : 1231)) * 1000003 ^ (true != isEndOfArchive ? 1237 : 1231)) * 1000003 ^ Arrays.hashCode(headerBytes);
    }

    @Override
    public final String toString() {
        final String name = this.name;
        final long size = this.size;
        final int compressionMethod = this.compressionMethod;
        final boolean isPartial = this.isPartial;
        final boolean isEndOfArchive = this.isEndOfArchive;
        // Arrays.toString gives a bracketed list such as [1, 2], or null for a null array.
        final String arrays = Arrays.toString(this.headerBytes);
        final StringBuilder sb = new StringBuilder();
        sb.append("ZipEntry{name=");
        sb.append(name);
        sb.append(", size=");
        sb.append(size);
        sb.append(", compressionMethod=");
        sb.append(compressionMethod);
        sb.append(", isPartial=");
        sb.append(isPartial);
        sb.append(", isEndOfArchive=");
        sb.append(isEndOfArchive);
        sb.append(", headerBytes=");
        sb.append(arrays);
        sb.append("}");
        return sb.toString();
    }

    @Override
    final boolean isEndOfArchive() {
        return this.isEndOfArchive;
    }

    @Override
    final String name() {
        return this.name;
    }

    @Override
    final byte[] headerBytes() {
        return this.headerBytes;
    }

    @Override
    final boolean isPartial() {
        return this.isPartial;
    }

    @Override
    final int compressionMethod() {
        return this.compressionMethod;
    }

    @Override
    final long size() {
        return this.size;
    }
}
