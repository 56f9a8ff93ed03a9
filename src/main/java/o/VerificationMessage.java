package o;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class VerificationMessage extends GeneratedMessageLite<VerificationMessage, VerificationMessage.Builder>
        implements MessageLiteOrBuilder {
    private static final VerificationMessage DEFAULT_INSTANCE;
    private static volatile Parser<VerificationMessage> PARSER;

    private VerificationMessage() {
    }

    public static VerificationMessage parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new VerificationMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VerificationMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (VerificationMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE
                            );
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        VerificationMessage verificationMessage = new VerificationMessage();
        DEFAULT_INSTANCE = verificationMessage;
        GeneratedMessageLite.registerDefaultInstance(VerificationMessage.class, verificationMessage);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VerificationMessage, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(VerificationMessage.DEFAULT_INSTANCE);
        }
    }
}
