package o;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

public abstract class AbstractParser<MessageType extends ProtoMessage>
implements Parser {
    static {
        // Runs once when the class loads, before any parse can use an ExtensionRegistry.
        ExtensionRegistry.initialize();
    }

    /**
     * Reads the message, then requires that the stream ended at tag 0 rather than partway through
     * a group.
     */
    private MessageType parsePartial(ByteSource byteSource, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        try {
            CodedInput codedInput = byteSource.newCodedInput();
            ProtoMessage message = (ProtoMessage)this.parsePartialFrom(codedInput, extensionRegistry);
            try {
                codedInput.checkLastTagWas(0);
                return (MessageType)message;
            }
            catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                // Attaches the partly read message so callers can still see what was parsed.
                invalidProtocolBufferException.unfinishedMessage = message;
                throw invalidProtocolBufferException;
            }
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            throw invalidProtocolBufferException;
        }
    }

    @Override
    public final Object parseFrom(ByteSource byteSource, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        MessageType message = this.parsePartial(byteSource, extensionRegistry);
        if (message != null && !message.isInitialized()) {
            // PartialMessage supplies its own exception, whose message becomes the text of the
            // thrown one.
            Throwable throwable = message instanceof PartialMessage ? ((PartialMessage)message).newUninitializedMessageException() : new UninitializedMessageException();
            InvalidProtocolBufferException exception = new InvalidProtocolBufferException(throwable.getMessage());
            exception.unfinishedMessage = message;
            throw exception;
        }
        return message;
    }

}
