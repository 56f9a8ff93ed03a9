/*
 * Holds protobuf-style fields as parallel tag and value arrays, filled by addField or combined
 * with mergeFrom. The wire type inside each tag, extracted by WireTags, decides how the matching
 * value is cast when writing, sizing and printing. writeTo streams fields to a FieldWriter in
 * either insertion order or reverse order, and recurses into group values. getSerializedSize sums
 * the per-field sizes and caches the total in memoizedSerializedSize. The shared empty instance is
 * immutable, while sets from newInstance or mergeFrom accept new fields.
 */
package app;

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Arrays;

public final class FieldSet {
    /**
     * Shared empty set with zero-length arrays and isMutable false, so addField on it throws
     * UnsupportedOperationException.
     */
    private static final FieldSet EMPTY = new FieldSet(0, new int[0], new Object[0], false);
    /**
     * Cached result of getSerializedSize; -1 marks it as not yet computed.
     */
    int memoizedSerializedSize;
    /**
     * Number of slots in use; tags and values can be longer, and every loop reads only indices
     * below count.
     */
    int count;
    int[] tags;
    Object[] values;
    boolean isMutable;
    
    public static FieldSet getDefaultInstance() {
        return EMPTY;
    }
    
    static FieldSet newInstance() {
        return new FieldSet();
    }
    
    /**
     * Concatenates set1's fields followed by set2's into new arrays sized to the total, leaving
     * both inputs unchanged. For example, counts 2 and 3 give a mutable set of 5 with set2's
     * fields at indices 2 to 4. Because the result is exactly full, its next addField grows the
     * arrays.
     */
    static FieldSet mergeFrom(final FieldSet set1, final FieldSet set2) {
        final int length = set1.count + set2.count;
        final int[] copy = Arrays.copyOf(set1.tags, length);
        System.arraycopy(set2.tags, 0, copy, set1.count, set2.count);
        final Object[] copy2 = Arrays.copyOf(set1.values, length);
        System.arraycopy(set2.values, 0, copy2, set1.count, set2.count);
        return new FieldSet(length, copy, copy2, true);
    }
    
    private FieldSet(final int count, final int[] tags, final Object[] values, final boolean isMutable) {
        this.memoizedSerializedSize = -1;
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.isMutable = isMutable;
    }
    
    /**
     * Fresh mutable set with room for eight fields before the arrays must grow.
     */
    private FieldSet() {
        this(0, new int[8], new Object[8], true);
    }
    
    public final void writeTo(final FieldWriter writer) throws IOException {
        if (this.count == 0) {
            return;
        }
        // Ascending order writes fields in insertion order; any other order walks them from last
        // to first.
        if (writer.fieldOrder() == FieldWriter.FieldOrder.ASCENDING) {
            for (int i = 0; i < this.count; ++i) {
                writeField(this.tags[i], this.values[i], writer);
            }
        }
        else {
            for (int j = this.count - 1; j >= 0; --j) {
                writeField(this.tags[j], this.values[j], writer);
            }
        }
    }
    
    // Wire types: 0 varint, 1 fixed64, 2 length-delimited, 3 group, 5 fixed32.
    private static void writeField(final int tag, final Object value, final FieldWriter writer) throws IOException {
        // The tag packs the field number and the wire type. Each value's runtime type must match
        // its wire type, or the cast throws ClassCastException: Long for 0 and 1, ByteData for 2,
        // FieldSet for 3, Integer for 5.
        final int fieldNumber = WireTags.fieldNumber(tag);
        switch (WireTags.wireType(tag)) {
            case 0: {
                writer.writeVarint(fieldNumber, (long)value);
                break;
            }
            case 1: {
                writer.writeFixed64(fieldNumber, (long)value);
                break;
            }
            case 2: {
                writer.writeBytes(fieldNumber, (ByteData)value);
                break;
            }
            case 3: {
                if (writer.fieldOrder() == FieldWriter.FieldOrder.ASCENDING) {
                    writer.writeStartGroup(fieldNumber);
                    ((FieldSet)value).writeTo(writer);
                    writer.writeEndGroup(fieldNumber);
                    break;
                }
                // In the non-ascending order the end marker is written first and the start marker
                // last, mirroring the ascending case so the nested fields stay between the two
                // markers.
                writer.writeEndGroup(fieldNumber);
                ((FieldSet)value).writeTo(writer);
                writer.writeStartGroup(fieldNumber);
                break;
            }
            case 5: {
                writer.writeFixed32(fieldNumber, (int)value);
                break;
            }
            // Wire type 4 and any unlisted type are rejected here; a group's end marker is
            // produced only together with its start in case 3.
            default: {
                throw new RuntimeException(InvalidProtocolBufferException.read());
            }
        }
    }
    
    public final int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int size = 0;
        for (int i = 0; i < this.count; ++i) {
            final int tag = this.tags[i];
            final int fieldNumber = WireTags.fieldNumber(tag);
            int fieldSize = 0;
            switch (WireTags.wireType(tag)) {
                case 0: {
                    fieldSize = CodedOutputStream.write(fieldNumber, (long)this.values[i]);
                    break;
                }
                case 1: {
                    fieldSize = CodedOutputStream.read(fieldNumber);
                    break;
                }
                case 2: {
                    fieldSize = CodedOutputStream.read(fieldNumber, (ByteData)this.values[i]);
                    break;
                }
                case 3: {
                    // A group carries both a start and an end marker, hence the doubled size for
                    // the field number. The nested set's own size is added, and it is computed and
                    // cached recursively.
                    fieldSize = (CodedOutputStream.RatingCompat(fieldNumber) << 1) + ((FieldSet)this.values[i]).getSerializedSize();
                    break;
                }
                case 5: {
                    fieldSize = CodedOutputStream.MediaBrowserCompat$CustomActionResultReceiver(fieldNumber);
                    break;
                }
                default: {
                    throw new IllegalStateException(InvalidProtocolBufferException.read());
                }
            }
            size += fieldSize;
        }
        return this.memoizedSerializedSize = size;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof FieldSet)) {
            return false;
        }
        // Only the first count entries are compared, so sets with different spare capacity but the
        // same fields are equal. Tags must match position by position before values are compared
        // with equals, which needs non-null values in the used slots.
        final FieldSet set = (FieldSet)o;
        final int count = this.count;
        if (count != set.count) {
            return false;
        }
        final int[] tags = this.tags;
        final int[] otherTags = set.tags;
        for (int i = 0; i < count; ++i) {
            if (tags[i] != otherTags[i]) {
                return false;
            }
        }
        final Object[] values = this.values;
        final Object[] otherValues = set.values;
        for (int i = 0; i < count; ++i) {
            if (!values[i].equals(otherValues[i])) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final int count = this.count;
        final int[] tags = this.tags;
        int tagsHash = 17;
        for (int i = 0; i < count; ++i) {
            tagsHash = tagsHash * 31 + tags[i];
        }
        final Object[] values = this.values;
        int valuesHash = 17;
        for (int i = 0; i < count; ++i) {
            valuesHash = valuesHash * 31 + values[i].hashCode();
        }
        // Mixes the count, the tag sequence and the value hashes over the used slots only,
        // matching equals. For an empty set both partial hashes stay 17, giving ((527 + 0) * 31 +
        // 17) * 31 + 17 = 506991.
        return ((527 + count) * 31 + tagsHash) * 31 + valuesHash;
    }
    
    final void print(final StringBuilder sb, final int indent) {
        for (int i = 0; i < this.count; ++i) {
            // Each field is printed under its numeric field number as its name, at the given
            // indent.
            TextFormatPrinter.printField(sb, indent, String.valueOf(WireTags.fieldNumber(this.tags[i])), this.values[i]);
        }
    }
    
    final void addField(final int tag, final Object value) {
        // Appends at index count, so insertion order is what writeTo, equals and hashCode later
        // see.
        if (this.isMutable) {
            this.ensureCapacity();
            final int[] tags = this.tags;
            final int count = this.count;
            tags[count] = tag;
            this.values[count] = value;
            this.count = count + 1;
            return;
        }
        throw new UnsupportedOperationException();
    }
    
    private void ensureCapacity() {
        final int count = this.count;
        final int[] tags = this.tags;
        if (count == tags.length) {
            // Under 4 used slots the arrays grow by 8, otherwise by half: 0 becomes 8, 8 becomes
            // 12, 12 becomes 18. Both arrays are resized together so they stay parallel.
            final int newLength = count + ((count < 4) ? 8 : (count >> 1));
            this.tags = Arrays.copyOf(tags, newLength);
            this.values = Arrays.copyOf(this.values, newLength);
        }
    }
}
