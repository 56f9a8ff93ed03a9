/*
 * Computes how many bytes one map entry takes on the protobuf wire from the field types held in
 * Metadata. computeSize adds the key's field and the value's field. fieldSize adds each field's
 * tag to valueSize, which picks the protobuf sizing call by field type and casts the boxed value
 * to match.
 */
package shared;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.WireFormat;

/**
 * The wire format of one entry of a map field: the key is field 1 and the value field 2 of the
 * entry message, each written with its own field type.
 */
public class MapEntryFormat<K, V> {
    /**
     * The entry's field types and defaults, fixed at construction.
     */
    public final Metadata<K, V> metadata;

    public MapEntryFormat(Metadata<K, V> metadata) {
        this.metadata = metadata;
    }

    /** The key and value field types of an entry and their default values. */
    public static final class Metadata<K, V> {
        /**
         * Read by computeSize as the type of field 1; defaultKey and defaultValue are not read by
         * the sizing here.
         */
        public final WireFormat.FieldType keyType;
        public final K defaultKey;
        public final WireFormat.FieldType valueType;
        public final V defaultValue;

        public Metadata(WireFormat.FieldType keyType, K defaultKey, WireFormat.FieldType valueType, V defaultValue) {
            this.keyType = keyType;
            this.defaultKey = defaultKey;
            this.valueType = valueType;
            this.defaultValue = defaultValue;
        }
    }

    /** Size in bytes of an entry with this key and value, without the entry's own tag and length. */
    static int computeSize(Metadata<?, ?> metadata, Object key, Object value) {
        // For example, take an INT32 key of 150 and a STRING value "abc". Field 1 takes a 1-byte
        // tag plus a 2-byte varint, and field 2 takes a 1-byte tag, a 1-byte length and 3 bytes,
        // so the entry is 3 + 5 = 8.
        return fieldSize(metadata.keyType, 1, key) + fieldSize(metadata.valueType, 2, value);
    }

    private static int fieldSize(WireFormat.FieldType type, int number, Object value) {
        // Tag size grows with the field number, but numbers 1 and 2 each fit in one byte.
        int tagSize = CodedOutputStream.computeTagSize(number);
        // A group is closed by an end tag of the same size.
        if (type == WireFormat.FieldType.GROUP) {
            tagSize *= 2;
        }
        return tagSize + valueSize(type, value);
    }

    @SuppressWarnings("deprecation")
    private static int valueSize(WireFormat.FieldType type, Object value) {
        // Each case casts to the boxed type its field type implies, so a value of another type,
        // such as an Integer for INT64, throws ClassCastException, and a null numeric value fails
        // when unboxed.
        switch (type) {
            case DOUBLE:
                return CodedOutputStream.computeDoubleSizeNoTag((Double) value);
            case FLOAT:
                return CodedOutputStream.computeFloatSizeNoTag((Float) value);
            case INT64:
                return CodedOutputStream.computeInt64SizeNoTag((Long) value);
            case UINT64:
                return CodedOutputStream.computeUInt64SizeNoTag((Long) value);
            case INT32:
                return CodedOutputStream.computeInt32SizeNoTag((Integer) value);
            case FIXED64:
                return CodedOutputStream.computeFixed64SizeNoTag((Long) value);
            case FIXED32:
                return CodedOutputStream.computeFixed32SizeNoTag((Integer) value);
            case BOOL:
                return CodedOutputStream.computeBoolSizeNoTag((Boolean) value);
            case GROUP:
                return CodedOutputStream.computeGroupSizeNoTag((MessageLite) value);
            case MESSAGE:
                return CodedOutputStream.computeMessageSizeNoTag((MessageLite) value);
            // A STRING value may arrive already encoded as a ByteString; it is then sized as
            // bytes, a length prefix plus payload, as BYTES below does for a ByteString or a
            // byte[].
            case STRING:
                if (value instanceof ByteString) {
                    return CodedOutputStream.computeBytesSizeNoTag((ByteString) value);
                }
                return CodedOutputStream.computeStringSizeNoTag((String) value);
            case BYTES:
                if (value instanceof ByteString) {
                    return CodedOutputStream.computeBytesSizeNoTag((ByteString) value);
                }
                return CodedOutputStream.computeByteArraySizeNoTag((byte[]) value);
            case UINT32:
                return CodedOutputStream.computeUInt32SizeNoTag((Integer) value);
            case SFIXED32:
                return CodedOutputStream.computeSFixed32SizeNoTag((Integer) value);
            case SFIXED64:
                return CodedOutputStream.computeSFixed64SizeNoTag((Long) value);
            case SINT32:
                return CodedOutputStream.computeSInt32SizeNoTag((Integer) value);
            case SINT64:
                return CodedOutputStream.computeSInt64SizeNoTag((Long) value);
            // An enum may come as the enum constant or as its bare number; either way it is sized
            // by that number.
            case ENUM:
                if (value instanceof Internal.EnumLite) {
                    return CodedOutputStream.computeEnumSizeNoTag(((Internal.EnumLite) value).getNumber());
                }
                return CodedOutputStream.computeEnumSizeNoTag((Integer) value);
            // Every FieldType constant has a case above, so this only meets the compiler's need
            // for a return or throw.
            default:
                throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
        }
    }
}
