/*
 * Implements the FieldSchema operations over UnknownFieldSet, the container for protobuf fields a
 * message type does not declare. The put methods append a value under a tag built from field
 * number and wire type, the get and set methods read or replace the set held by a
 * GeneratedMessage, and writeTo, writeFields and getSerializedSize emit or size its entries.
 * Parameters are typed Object and cast inside, so some methods take a message and others the set
 * itself.
 */
package o;

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;

import java.io.IOException;

final class UnknownFieldSetSchema extends FieldSchema
{
    @Override
    final void mergeGroup(Object to, int fieldNumber, Object group)
    {
        UnknownFieldSet fromFields = (UnknownFieldSet) to;
        UnknownFieldSet groupFields = (UnknownFieldSet) group;
        // Wire type 3 is the protobuf start-group type; the put methods below likewise use 0 for
        // varint, 1 for fixed64, 2 for length-delimited and 5 for fixed32.
        fromFields.addField(TagUtil.makeTag(fieldNumber, 3), groupFields);
    }

    @Override
    final void setUnknownFields(Object message, Object fields)
    {
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) fields;
        ((GeneratedMessage) message).unknownFields = unknownFieldSet;
    }

    @Override
    final int getSerializedSize(Object message)
    {
        UnknownFieldSet unknownFields = (UnknownFieldSet) message;
        int totalSize = unknownFields.memoizedSize;
        // A value of -1 marks a size not yet computed; once summed, the total is stored so later
        // calls return it without walking the entries.
        if (totalSize != -1)
        {
            return totalSize;
        }

        totalSize = 0;
        for (int i = 0; i < unknownFields.count; i++)
        {
            int fieldNumber = TagUtil.getFieldNumber(unknownFields.tags[i]);
            ByteString value = (ByteString)unknownFields.values[i];

            totalSize += CodedOutputStream.write(fieldNumber, value);
        }
        unknownFields.memoizedSize = totalSize;
        return totalSize;
    }

    @Override
    final void putFixed32(Object to, int fieldNumber, int value)
    {
        ((UnknownFieldSet)to).addField(TagUtil.makeTag(fieldNumber, 5), Integer.valueOf(value));
    }

    @Override
    final void putFixed64(Object to, int fieldNumber, long value)
    {
        ((UnknownFieldSet)to).addField(TagUtil.makeTag(fieldNumber, 1), Long.valueOf(value));
    }

    @Override
    final void copyUnknownFields(Object from, Object to) {
        // The set is assigned, not copied, so later changes to it show through the message it was
        // given to.
        UnknownFieldSet fromSet = (UnknownFieldSet) to;
        ((GeneratedMessage) from).unknownFields = fromSet;
    }

    @Override
    final void writeTo(Object message, Writer type) throws IOException {
        ((UnknownFieldSet) message).writeTo(type);
    }

    @Override
    final Object makeImmutable(Object from) {
        UnknownFieldSet me = (UnknownFieldSet) from;
        // Clears the flag in place and returns the same set rather than a new one.
        me.mutable = false;
        return me;
    }

    @Override
    final Object mergeFrom(Object from, Object to) {
        UnknownFieldSet messageFields = (UnknownFieldSet) from;
        UnknownFieldSet srcFields = (UnknownFieldSet) to;
        // A second set equal to the default instance counts as empty: the first set is returned
        // untouched and no merge happens.
        if (!srcFields.equals(UnknownFieldSet.getDefaultInstance())) {
            messageFields = UnknownFieldSet.merge(messageFields, srcFields);
        }
        return messageFields;
    }

    @Override
    final void putVarint64(Object to, int fieldNumber, long value)
    {
        ((UnknownFieldSet)to).addField(TagUtil.makeTag(fieldNumber, 0), Long.valueOf(value));
    }

    @Override
    final void putLengthDelimited(Object to, int fieldNumber, ByteString value)
    {
        ((UnknownFieldSet)to).addField(TagUtil.makeTag(fieldNumber, 2), value);
    }

    @Override
    final int getCount(Object message) {
        return ((UnknownFieldSet)message).size();
    }

    @Override
    final void writeFields(Object message, Writer type) throws IOException
    {
        UnknownFieldSet unknownFields = (UnknownFieldSet)message;
        // DESCENDING walks entries from last added to first; any other order keeps insertion
        // order.
        if (type.getFieldOrder() == Writer.FieldOrder.DESCENDING) {
            for (int i = unknownFields.count - 1; i >= 0; i--) {
                type.writeField(TagUtil.getFieldNumber(unknownFields.tags[i]), unknownFields.values[i]);
            }
        } else {
            for (int i = 0; i < unknownFields.count; i++) {
                type.writeField(TagUtil.getFieldNumber(unknownFields.tags[i]), unknownFields.values[i]);
            }
        }
    }

    @Override
    final Object getMutableUnknownFields(Object message) {
        GeneratedMessage typedMessage = (GeneratedMessage) message;
        UnknownFieldSet unknownFields = typedMessage.unknownFields;
        // Compared by identity: a message still holding the default instance gets a fresh set
        // stored on it before one is returned for writing, so additions reach only this message.
        if (unknownFields == UnknownFieldSet.getDefaultInstance()) {
            unknownFields =  UnknownFieldSet.newInstance();
            typedMessage.unknownFields = unknownFields;
        }
        return unknownFields;
    }

    @Override
    final Object getUnknownFields(Object message)
    {
        return ((GeneratedMessage)message).unknownFields;
    }

    @Override
    final void makeUnknownFieldsImmutable(Object message)
    {
        ((GeneratedMessage)message).unknownFields.mutable = false;
    }

    @Override
    final Object newUnknownFields()
    {
        return UnknownFieldSet.newInstance();
    }
}
