package o;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VerificationMessage extends setStreetName<VerificationMessage, VerificationMessage.Builder>
        implements getHasOTPSet {
    private static final VerificationMessage DEFAULT_INSTANCE;
    private static volatile getRefresh_token<VerificationMessage> PARSER;

    private VerificationMessage() {
    }

    public static VerificationMessage parseFrom(setLoyaltyCardNumber data, setPhoneVerified registry) throws InvalidProtocolBufferException {
        return setStreetName.RemoteActionCompatParcelizer(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public Object MediaBrowserCompat$CustomActionResultReceiver(setStreetName.ItemReceiver method) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new VerificationMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new setAccepted(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                getRefresh_token<VerificationMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (VerificationMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new setStreetName.read<>(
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
        setStreetName.MediaBrowserCompat$CustomActionResultReceiver(VerificationMessage.class, verificationMessage);
    }

    public static final class Builder extends setStreetName.RemoteActionCompatParcelizer<VerificationMessage, Builder> implements getHasOTPSet {
        private Builder() {
            super(VerificationMessage.DEFAULT_INSTANCE);
        }
    }
}
