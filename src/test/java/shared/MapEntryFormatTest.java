package shared;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import org.junit.Test;

/**
 * The size of a map entry is the key as field 1 plus the value as field 2, each sized by its own
 * field type.
 */
public class MapEntryFormatTest {

    @Test
    public void entrySizeAddsKeyAndValueFieldsByTheirTypes() {
        MapEntryFormat.Metadata<Integer, String> metadata =
                new MapEntryFormat.Metadata<>(WireFormat.FieldType.INT32, 0, WireFormat.FieldType.STRING, "");
        // Key: tag 1 byte + varint 300 (2 bytes). Value: tag 1 byte + length 1 byte + 3 bytes.
        assertEquals(3 + 5, MapEntryFormat.computeSize(metadata, 300, "abc"));
        // A string value may also come as bytes already encoded.
        assertEquals(3 + 5, MapEntryFormat.computeSize(metadata, 300, ByteString.copyFromUtf8("abc")));
    }

    @Test
    public void signedAndFixedTypesUseTheirOwnEncodings() {
        MapEntryFormat.Metadata<Integer, Long> metadata =
                new MapEntryFormat.Metadata<>(WireFormat.FieldType.SINT32, 0, WireFormat.FieldType.FIXED64, 0L);
        // sint32 -1 zigzags to 1 (1 byte); int32 -1 would take 10. fixed64 is always 8 bytes.
        assertEquals((1 + 1) + (1 + 8), MapEntryFormat.computeSize(metadata, -1, 5L));
        MapEntryFormat.Metadata<Integer, Integer> int32s =
                new MapEntryFormat.Metadata<>(WireFormat.FieldType.INT32, 0, WireFormat.FieldType.ENUM, 0);
        assertEquals((1 + CodedOutputStream.computeInt32SizeNoTag(-1)) + (1 + 1), MapEntryFormat.computeSize(int32s, -1, 2));
    }
}
