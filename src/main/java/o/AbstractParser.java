/*
 * Parses a protobuf message from a ByteString through the subclass's parsePartialFrom. It then
 * rejects input that did not end cleanly, or that left required fields unset. parsePartial reads
 * through a coded input stream and checks the final tag. parseFrom adds the initialization check
 * on top of that. In both failure cases, the partly built message is attached to the thrown
 * exception.
 */
package o;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;

public abstract class AbstractParser<MessageType extends MessageLite>
implements Parser {
    static {
        ExtensionRegistryLite.getEmptyRegistry();
    }

    private MessageType parsePartial(ByteString byteSource, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        try {
            CodedInputStream codedInput = byteSource.newCodedInput();
            MessageLite message = (MessageLite)this.parsePartialFrom(codedInput, extensionRegistry);
            try {
                // checkLastTagWas(0) throws when reading stopped on a non-zero tag, such as an
                // end-group tag, meaning the bytes did not end at a message boundary.
                codedInput.checkLastTagWas(0);
                return (MessageType)message;
            }
            catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                // Attaching the message lets a caller inspect whatever fields were read before the
                // failure.
                invalidProtocolBufferException.setUnfinishedMessage(message);
                throw invalidProtocolBufferException;
            }
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            throw invalidProtocolBufferException;
        }
    }

    @Override
    public final Object parseFrom(ByteString byteSource, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        MessageType message = this.parsePartial(byteSource, extensionRegistry);
        // A null result skips the initialization check and is returned as is.
        if (message != null && !message.isInitialized()) {
            // The message's own exception (protobuf's AbstractMessageLite makes it from the message
            // the same way) gives the text of the thrown one.
            Throwable throwable = new UninitializedMessageException(message);
            InvalidProtocolBufferException exception = new InvalidProtocolBufferException(throwable.getMessage());
            exception.setUnfinishedMessage(message);
            throw exception;
        }
        return message;
    }

}
