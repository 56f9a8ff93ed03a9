package o;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class getAccountCreatedDate extends setStreetName<getAccountCreatedDate, getAccountCreatedDate.CustomActionResultReceiver> implements getGeneralMarketing {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static final getAccountCreatedDate DEFAULT_INSTANCE;
    private static volatile getRefresh_token<getAccountCreatedDate> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    public int version_;
    public setLoyaltyCardNumber keyValue_ = setLoyaltyCardNumber.RemoteActionCompatParcelizer;

    private getAccountCreatedDate() {
    }

    public static getAccountCreatedDate write(setLoyaltyCardNumber bytes, setPhoneVerified extensionRegistryLite) throws InvalidProtocolBufferException {
        return setStreetName.RemoteActionCompatParcelizer(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static CustomActionResultReceiver newBuilder() {
        return (CustomActionResultReceiver) DEFAULT_INSTANCE.MediaBrowserCompat$MediaItem();
    }

    public static final class CustomActionResultReceiver extends setStreetName.RemoteActionCompatParcelizer<getAccountCreatedDate, CustomActionResultReceiver> implements getGeneralMarketing {
        /* synthetic */ CustomActionResultReceiver(byte b) {
            this();
        }

        private CustomActionResultReceiver() {
            super(getAccountCreatedDate.DEFAULT_INSTANCE);
        }

        public final CustomActionResultReceiver setVersion(int version) {
            MediaBrowserCompat$ItemReceiver();
            // the given version is not used; version 0 is always stored
            getAccountCreatedDate.setVersion((getAccountCreatedDate) this.IconCompatParcelizer, 0);
            return this;
        }

        public final CustomActionResultReceiver setKeyValue(setLoyaltyCardNumber value) {
            MediaBrowserCompat$ItemReceiver();
            ((getAccountCreatedDate) this.IconCompatParcelizer).keyValue_ = value;
            return this;
        }
    }

    @Override
    public final Object MediaBrowserCompat$CustomActionResultReceiver(setStreetName.ItemReceiver itemReceiver) {
        switch (itemReceiver) {
            case NEW_MUTABLE_INSTANCE:
                return new getAccountCreatedDate();
            case NEW_BUILDER:
                return new CustomActionResultReceiver((byte) 0);
            case BUILD_MESSAGE_INFO:
                return new setAccepted(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                getRefresh_token parser = PARSER;
                if (parser == null) {
                    synchronized (getAccountCreatedDate.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new setStreetName.read<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static void setVersion(getAccountCreatedDate message, int version) {
        message.version_ = version;
    }

    static {
        getAccountCreatedDate defaultInstance = new getAccountCreatedDate();
        DEFAULT_INSTANCE = defaultInstance;
        setStreetName.MediaBrowserCompat$CustomActionResultReceiver(getAccountCreatedDate.class, defaultInstance);
    }
}
