/*
 * Protocol-buffer lite message holding one integer field, keySize, with field number 1. Builders
 * start from the shared default instance and copy it before their first change, so built messages
 * and the default stay separate. dynamicMethod is the hook the protobuf runtime calls for
 * instances, builders, schema info, the default instance and the parser. The static block
 * registers the default instance with the runtime when the class loads.
 */
package o;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class KeySizeMessage extends GeneratedMessageLite<KeySizeMessage, KeySizeMessage.Builder> implements MessageLiteOrBuilder {
    /**
     * With keySize_ at 0, this acts as the prototype for builders, parsing and the
     * default-instance lookup.
     */
    private static final KeySizeMessage DEFAULT_INSTANCE = new KeySizeMessage();
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    /**
     * volatile so that a parser written inside the lock is visible to threads that read it without
     * the lock.
     */
    private static volatile Parser<KeySizeMessage> PARSER;
    public int keySize_;

    private KeySizeMessage() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<KeySizeMessage, Builder> implements MessageLiteOrBuilder {
        /**
         * The byte only tells this constructor apart, and NEW_BUILDER passes 0.
         */
        Builder(byte b) {
            this();
        }

        private Builder() {
            super(KeySizeMessage.DEFAULT_INSTANCE);
        }

        public final Builder setKeySize(int i) {
            // The instance is copied before the write so that the default or an already built
            // message is not changed.
            copyOnWrite();
            (this.instance).keySize_ = i;
            return this;
        }
    }

    /**
     * Malformed bytes make this throw InvalidProtocolBufferException.
     */
    public static KeySizeMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<KeySizeMessage> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeySizeMessage();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                // The field-name array links keySize_ to the schema description passed next.
                Object[] objArr = {"keySize_"};
                KeySizeMessage keySizeMessage = DEFAULT_INSTANCE;
                return newMessageInfo(keySizeMessage, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Once a parser exists, this path returns it without locking.
                Parser<KeySizeMessage> cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (KeySizeMessage.class) {
                    parser = PARSER;
                    // The second check inside the lock keeps two racing threads from each creating
                    // a parser.
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, since it has no required fields to
                // check.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // There is nothing to store because the answer is fixed.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(KeySizeMessage.class, DEFAULT_INSTANCE);
    }
}
