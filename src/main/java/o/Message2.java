/*
 * Protobuf-style message contract: reports serialized size, writes itself to a CodedOutputStream
 * or ByteString, and supplies a parser plus builders that build, buildPartial or merge another
 * message.
 */
package o;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public interface Message2 extends com.google.protobuf.MessageLiteOrBuilder {

    interface Builder extends com.google.protobuf.MessageLiteOrBuilder, Cloneable {
        Message2 build();

        Message2 buildPartial();

        Builder mergeFrom(Message2 message);
    }

    com.google.protobuf.Parser<? extends Message2> getParserForType();

    int getSerializedSize();

    Builder newBuilderForType();

    Builder toBuilder();

    com.google.protobuf.ByteString toByteString();

    void writeTo(CodedOutputStream codedOutputStream) throws IOException;
}
