/*
 * Parses protobuf-style messages from a ParseInput, a raw InputStream or a length-prefixed
 * InputStream, and checks each result before returning it. Each public entry point calls a private
 * reader, which hands a CodedInput to parsePartial and rejects the result if lastTag is nonzero
 * afterwards. The public method then passes that result to checkInitialized, which returns null or
 * initialized messages unchanged and throws for the rest. On every failure path the thrown
 * InvalidProtocolBufferException carries the partly built message in its
 * RemoteActionCompatParcelizer field. Loading the class first runs ObjectRegistry.initialize().
 */
package o;

import java.io.IOException;
import java.io.InputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public abstract class AbstractMessageParser<MessageType extends ProtoMessage> implements MessageParser {
    static {
        ObjectRegistry.initialize();
    }

    /**
     * Null is returned unchanged, so a delimited read that found the stream already at its end
     * reaches the caller as null. An uninitialized message is wrapped in an
     * InvalidProtocolBufferException that carries both the message text and the message itself.
     */
    private static ProtoMessage checkInitialized(ProtoMessage protoMessage) throws InvalidProtocolBufferException {
        Throwable exception;
        if (protoMessage == null || protoMessage.isInitialized()) {
            return protoMessage;
        }
        if (protoMessage instanceof AbstractProtoMessage) {
            AbstractProtoMessage abstractProtoMessage = (AbstractProtoMessage) protoMessage;
            exception = new UninitializedMessageException();
        } else {
            exception = new UninitializedMessageException();
        }
        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(exception.getMessage());
        invalidProtocolBufferException.RemoteActionCompatParcelizer = protoMessage;
        throw invalidProtocolBufferException;
    }

    private MessageType parseMessage(ParseInput parseInput, ObjectRegistry objectRegistry) throws InvalidProtocolBufferException {
        try {
            CodedInput codedInput = parseInput.newCodedInput();
            ProtoMessage protoMessage = (ProtoMessage) parsePartial(codedInput, objectRegistry);
            try {
                // parsePartial has returned, so a nonzero lastTag means parsing stopped on a tag
                // that was not zero; the result counts as malformed.
                if (codedInput.lastTag != 0) {
                    throw InvalidProtocolBufferException.RemoteActionCompatParcelizer();
                }
                return (MessageType) protoMessage;
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly parsed message so that callers can still inspect whatever
                // was decoded before the error.
                e.RemoteActionCompatParcelizer = protoMessage;
                throw e;
            }
        } catch (InvalidProtocolBufferException e2) {
            throw e2;
        }
    }

    private MessageType parseMessage(InputStream inputStream, ObjectRegistry objectRegistry) throws InvalidProtocolBufferException {
        // Wraps the raw stream directly. When the length-prefixed path calls this, the stream has
        // already been capped at the declared size.
        CodedInput codedInput = new CodedInput(inputStream);
        ProtoMessage protoMessage = (ProtoMessage) parsePartial(codedInput, objectRegistry);
        try {
            if (codedInput.lastTag != 0) {
                throw InvalidProtocolBufferException.RemoteActionCompatParcelizer();
            }
            return (MessageType) protoMessage;
        } catch (InvalidProtocolBufferException e) {
            e.RemoteActionCompatParcelizer = protoMessage;
            throw e;
        }
    }

    private MessageType parseDelimitedMessage(InputStream inputStream, ObjectRegistry objectRegistry) throws InvalidProtocolBufferException {
        int size;
        try {
            size = inputStream.read();
            // End of stream before the first length byte is not an error: it yields null, meaning
            // no further message.
            if (size == -1) {
                return null;
            }
            // The message length is prefixed as a base-128 varint.
            if ((size & 0x80) != 0) {
                size &= 0x7f;
                int shift = 7;
                readVarint: while (true) {
                    // Four continuation bytes move shift to 35. Later bytes cannot fit in an int,
                    // so they are only read until one ends the varint.
                    if (shift >= 32) {
                        // Bytes beyond 32 bits are read and discarded.
                        for (; shift < 64; shift += 7) {
                            int nextByte = inputStream.read();
                            if (nextByte == -1) {
                                throw InvalidProtocolBufferException.MediaBrowserCompat$ItemReceiver();
                            }
                            if ((nextByte & 0x80) == 0) {
                                break readVarint;
                            }
                        }
                        // The loop ends with shift at 64 without a terminating byte, so more than
                        // ten bytes had their continuation bit set. That varint is rejected.
                        throw InvalidProtocolBufferException.IconCompatParcelizer();
                    }
                    int nextByte = inputStream.read();
                    if (nextByte == -1) {
                        throw InvalidProtocolBufferException.MediaBrowserCompat$ItemReceiver();
                    }
                    size |= (nextByte & 0x7f) << shift;
                    if ((nextByte & 0x80) == 0) {
                        break;
                    }
                    shift += 7;
                }
            }
        } catch (IOException e) {
            // Converts I/O failures while reading the prefix into the parser's own exception type,
            // keeping the message text.
            throw new InvalidProtocolBufferException(e.getMessage());
        }
        // The LimitedInputStream stops the message parse after size bytes, so any data that
        // follows the message stays in the stream.
        return parseMessage(new AbstractProtoMessage.Builder.LimitedInputStream(inputStream, size), objectRegistry);
    }

    @Override // o.MessageParser
    public final Object parseDelimitedFrom(InputStream inputStream, ObjectRegistry objectRegistry) throws InvalidProtocolBufferException {
        return checkInitialized(parseDelimitedMessage(inputStream, objectRegistry));
    }

    @Override // o.MessageParser
    public final Object parseFrom(InputStream inputStream, ObjectRegistry objectRegistry) throws InvalidProtocolBufferException {
        return checkInitialized(parseMessage(inputStream, objectRegistry));
    }

    @Override // o.MessageParser
    public final Object parseFrom(ParseInput parseInput, ObjectRegistry objectRegistry) throws InvalidProtocolBufferException {
        return checkInitialized(parseMessage(parseInput, objectRegistry));
    }
}
