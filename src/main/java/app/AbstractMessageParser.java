/*
 * Decodes protobuf-style wire-format fields from a CodedInputReader into a builder of type B, and
 * leaves storage, building and writing to subclasses. parseField reads one tag, switches on its
 * wire type and passes the decoded value to the matching abstract add method. A group start tag
 * recurses into a fresh builder until an end-group tag, then builds the nested message and adds
 * it. The last tag read is kept per thread so that the group case can check which tag ended the
 * nested loop. Callers loop while parseField returns true.
 */
package app;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

abstract class AbstractMessageParser<T, B> {
    /**
     * Most recent tag read by parseField on the current thread; the group case reads it after its
     * nested loop to see which tag stopped it.
     */
    private final ThreadLocal<Integer> lastTag = new ThreadLocal<>();

    abstract void addFixed32(B builder, int fieldNumber, int tagFieldNumber);

    abstract void addFixed64(B builder, int fieldNumber, long tagFieldNumber);

    abstract void addVarint(B builder, int fieldNumber, long tagFieldNumber);

    abstract void addBytes(B builder, int fieldNumber, ByteStringValue tagFieldNumber);

    abstract void addGroup(B builder, int fieldNumber, T tagFieldNumber);

    abstract B newBuilder();

    abstract B toBuilder(Object message);

    abstract T mergeMessages(T firstMessage, T secondMessage);

    abstract T buildMessage(B builder);

    abstract T fromMessage(Object message);

    abstract void setBuilder(Object message, B builder);

    abstract void freeze(Object message);

    abstract void setField(Object obj, T t);

    abstract int getSerializedSize(T t);

    abstract int computeSize(T t);

    abstract void writeFields(T t, CodedWriter codedWriter) throws IOException;

    abstract void writeTo(T t, CodedWriter codedWriter) throws IOException;

    /**
     * Returns true after a field was consumed and false when an end-group tag (wire type 4) is
     * read; any other wire type throws.
     */
    final boolean parseField(B builderType, CodedInputReader codedInputReader) throws IOException {
        int tag = codedInputReader.readTag();
        // Stored before dispatch so that a nested call which reads the end-group tag leaves that
        // tag visible to the enclosing group case.
        this.lastTag.set(tag);
        boolean parseField;
        switch (WireFormat.getWireType(tag)) {
            case 0:
                this.addVarint(builderType, WireFormat.getTagFieldNumber(tag), codedInputReader.readUInt64());
                parseField = true;
                break;
            case 1:
                this.addFixed64(builderType, WireFormat.getTagFieldNumber(tag), codedInputReader.readFixed64());
                parseField = true;
                break;
            case 2:
                this.addBytes(builderType, WireFormat.getTagFieldNumber(tag), codedInputReader.readBytes());
                parseField = true;
                break;
            case 3:
                B newBuilder = this.newBuilder();
                // Expected closing tag: the group's own field number with wire type 4. In the
                // protobuf tag layout, field 3 gives (3 << 3) | 4 = 28.
                int makeTag = WireFormat.makeTag(WireFormat.getTagFieldNumber(tag), 4);
                // Reads fields into the nested builder until parseField returns false or the
                // reader reports Integer.MAX_VALUE bytes until its limit.
                while (codedInputReader.getBytesUntilLimit() != Integer.MAX_VALUE && this.parseField(newBuilder, codedInputReader)) {
                }
                // If the nested loop stopped on anything but the matching end-group tag, such as
                // an end-group for another field number, the group is rejected.
                if (makeTag != this.lastTag.get()) {
                    throw InvalidProtocolBufferException.write();
                }
                this.addGroup(builderType, WireFormat.getTagFieldNumber(tag), this.buildMessage(newBuilder));
                parseField = true;
                break;
            case 4:
                parseField = false;
                break;
            case 5:
                this.addFixed32(builderType, WireFormat.getTagFieldNumber(tag), codedInputReader.readFixed32());
                parseField = true;
                break;
            default:
                // Wire types outside 0 to 5 are not valid.
                throw InvalidProtocolBufferException.read();
        }
        return parseField;
    }
}
