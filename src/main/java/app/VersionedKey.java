package app;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedKey extends ProtoMessage<VersionedKey, VersionedKey.Builder> implements ProtoMessageOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static final VersionedKey DEFAULT_INSTANCE = new VersionedKey();
    private static volatile MessageParser<VersionedKey> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    public int version_;
    public ByteSequence keyValue_ = ByteSequence.EMPTY;

    private VersionedKey() {
    }

    public static VersionedKey parseFrom(ByteSequence keyValue, ProtoExtensionRegistry registry) throws InvalidProtocolBufferException {
        return ProtoMessage.parseFrom(DEFAULT_INSTANCE, keyValue, registry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // app.ProtoMessage
    public final Object dynamicMethod(ProtoMessage.Operation operation) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKey();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser<VersionedKey> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKey.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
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

    static {
        ProtoMessage.registerDefaultInstance(VersionedKey.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends ProtoMessage.Builder<VersionedKey, Builder> implements ProtoMessageOrBuilder {
        Builder(byte b) {
            this();
        }

        private Builder() {
            super(VersionedKey.DEFAULT_INSTANCE);
        }

        // The argument is not used; the version is always set to 0.
        public final Builder setVersion(int version) {
            copyOnWrite();
            ((VersionedKey) this.instance).version_ = 0;
            return this;
        }

        public final Builder setKeyValue(ByteSequence keyValue) {
            copyOnWrite();
            ((VersionedKey) this.instance).keyValue_ = keyValue;
            return this;
        }
    }
}
