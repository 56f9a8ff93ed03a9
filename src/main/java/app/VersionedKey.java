/*
 * A protobuf-lite message holding an int version (field 1) and a byte string key value (field 2),
 * built on Tink's shaded GeneratedMessageLite runtime. The runtime drives the message through
 * dynamicMethod, which creates instances and builders, supplies field metadata and the default
 * instance, and lazily creates a shared parser. The static block registers the default instance so
 * the runtime can find it by class; parseFrom and newBuilder both start from that instance.
 * Builders change a private copy through copyOnWrite, leaving the default instance and messages
 * already built unchanged.
 */
package app;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class VersionedKey extends GeneratedMessageLite<VersionedKey, VersionedKey.Builder> implements MessageLiteOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static final VersionedKey DEFAULT_INSTANCE = new VersionedKey();
    private static volatile Parser<VersionedKey> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    public int version_;
    /**
     * Starts as the empty ByteString, the default for a proto bytes field, so a freshly created
     * message never holds null here.
     */
    public ByteString keyValue_ = ByteString.EMPTY;

    private VersionedKey() {
    }

    public static VersionedKey parseFrom(ByteString keyValue, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, keyValue, registry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // app.ProtoMessage
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg1) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKey();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                // These names must match the declared field names, because the runtime locates the
                // fields by them.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER: the unlocked read is the fast
                // path, and the second read under the class lock keeps two threads from each
                // creating a parser.
                Parser<VersionedKey> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKey.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returning 1 reports the message as initialized, and a request to store that
                // state is ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(VersionedKey.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VersionedKey, Builder> implements MessageLiteOrBuilder {
        /**
         * Used by the NEW_BUILDER case of dynamicMethod; the byte argument only selects this
         * overload.
         */
        Builder(byte b) {
            this();
        }

        private Builder() {
            super(VersionedKey.DEFAULT_INSTANCE);
        }

        public final Builder setVersion(int version) {
            // copyOnWrite gives this builder its own mutable instance before the field write, so
            // the shared DEFAULT_INSTANCE is never modified.
            copyOnWrite();
            (this.instance).version_ = version;
            return this;
        }

        public final Builder setKeyValue(ByteString keyValue) {
            copyOnWrite();
            (this.instance).keyValue_ = keyValue;
            return this;
        }
    }
}
