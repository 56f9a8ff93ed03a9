/*
 * Defines a protobuf-lite message with an int version (field 1) and a bytes key value (field 2).
 * Messages are assembled through the nested builder or parsed back from a ByteString. Builders and
 * parsers all start from the single default instance that the static block creates and registers.
 * The protobuf runtime calls dynamicMethod to get new instances, builders, the field layout, the
 * default instance and the parser. Builder setters call copyOnWrite first, so a message that has
 * already been built is not changed by later setter calls.
 */
package o;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class getAccountCreatedDate extends GeneratedMessageLite<getAccountCreatedDate, getAccountCreatedDate.CustomActionResultReceiver> implements MessageLiteOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static final getAccountCreatedDate DEFAULT_INSTANCE;
    private static volatile Parser<getAccountCreatedDate> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    public int version_;
    /**
     * Starts as ByteString.EMPTY, so an unset key value reads as zero-length bytes instead of
     * null.
     */
    public ByteString keyValue_ = ByteString.EMPTY;

    private getAccountCreatedDate() {
    }

    public static getAccountCreatedDate write(ByteString bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // Parses against the default instance and throws InvalidProtocolBufferException on
        // malformed bytes.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static CustomActionResultReceiver newBuilder() {
        // The cast holds because createBuilder goes through dynamicMethod's NEW_BUILDER case,
        // which returns this builder type.
        return (CustomActionResultReceiver) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class CustomActionResultReceiver extends GeneratedMessageLite.Builder<getAccountCreatedDate, CustomActionResultReceiver> implements MessageLiteOrBuilder {
        /* synthetic */ CustomActionResultReceiver(byte b) {
            this();
        }

        private CustomActionResultReceiver() {
            // The builder wraps the shared default instance, and the first setter call copies it
            // before any change.
            super(getAccountCreatedDate.DEFAULT_INSTANCE);
        }

        public final CustomActionResultReceiver setVersion(int version) {
            // Copies the wrapped message first if it was already built or is still the default
            // instance.
            copyOnWrite();
            getAccountCreatedDate.setVersion(this.instance, version);
            return this;
        }

        public final CustomActionResultReceiver setKeyValue(ByteString value) {
            copyOnWrite();
            (this.instance).keyValue_ = value;
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke itemReceiver, Object arg0, Object arg1) {
        switch (itemReceiver) {
            case NEW_MUTABLE_INSTANCE:
                return new getAccountCreatedDate();
            case NEW_BUILDER:
                return new CustomActionResultReceiver((byte) 0);
            case BUILD_MESSAGE_INFO:
                // Lists the two backing fields that the runtime's schema reads and writes.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: PARSER is volatile, so the re-read inside the lock sees
                // another thread's assignment, and only one parser is ever stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (getAccountCreatedDate.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returning 1 reports the message as always initialized; with no required fields
                // there is nothing to check, so the SET case below does nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static void setVersion(getAccountCreatedDate message, int version) {
        // Lets the builder assign version_ on its own copy of the message.
        message.version_ = version;
    }

    static {
        getAccountCreatedDate defaultInstance = new getAccountCreatedDate();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the runtime find the default instance by class when it parses or
        // builds.
        GeneratedMessageLite.registerDefaultInstance(getAccountCreatedDate.class, defaultInstance);
    }
}
