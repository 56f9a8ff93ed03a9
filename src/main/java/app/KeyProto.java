/*
 * Protobuf-lite message on Tink's shaded runtime with three fields: version (1), params (2) and
 * key value bytes (3). A static block creates and registers the default instance. parseFrom,
 * newBuilder and every Builder all start from that instance. The runtime calls dynamicMethod to
 * get new instances, builders, the field layout, the default instance and a parser that is created
 * once. Builder setters copy the message before writing, so messages that were already built keep
 * their values.
 */
package app;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class KeyProto extends GeneratedMessageLite<KeyProto, KeyProto.Builder> implements MessageLiteOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile Parser<KeyProto> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final KeyProto DEFAULT_INSTANCE;
    public KeyParams params_;
    public int version_;
    /**
     * This field starts as empty bytes rather than null.
     */
    public ByteString keyValue_ = ByteString.EMPTY;

    public static final class Builder extends GeneratedMessageLite.Builder<KeyProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            // Each builder starts out pointing at the shared default instance, which copyOnWrite
            // replaces before the first write.
            super(KeyProto.getDefaultInstance());
        }

        public final Builder setVersion(int value) {
            // copyOnWrite gives the builder its own mutable copy, so this write never changes the
            // default instance or a message already built.
            copyOnWrite();
            (this.instance).version_ = value;
            return this;
        }

        public final Builder setParams(KeyParams value) {
            copyOnWrite();
            (this.instance).params_ = value;
            return this;
        }

        public final Builder setKeyValue(ByteString value) {
            copyOnWrite();
            (this.instance).keyValue_ = value;
            return this;
        }
    }

    static KeyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private KeyProto() {
        super();
    }

    /**
     * Parsing fills a new message that starts from DEFAULT_INSTANCE. Malformed bytes raise
     * InvalidProtocolBufferException.
     */
    public static KeyProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The runtime binds these field names to the declared fields in field-number
                // order, so renaming or reordering the fields must be matched here.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // This is double-checked locking. The volatile read skips the lock once the parser
                // exists. The second read inside the lock stops two threads from each creating a
                // parser.
                Parser<KeyProto> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (KeyProto.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message always reports itself as initialized, and the matching set request
                // below is ignored.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Any other request kind is unsupported.
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Public counterpart of the package-private getDefaultInstance, returning the same shared
     * object.
     */
    public static KeyProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        KeyProto instance = new KeyProto();
        DEFAULT_INSTANCE = instance;
        // Registration runs as soon as the class loads, so the runtime can find the default
        // instance by class before any parse or builder call.
        GeneratedMessageLite.registerDefaultInstance(KeyProto.class, instance);
    }
}
