/*
 * Holds a protobuf message in one of two forms, serialized bytes or a parsed MessageLite, and
 * converts between them lazily. pendingBytes are parsed only when getValue supplies a default
 * instance to parse with. unknownFields caches the bytes once they are known, so getBytes and
 * getSerializedSize can answer without serializing again. Parsing and serializing each run under
 * the object's lock with a re-check, so concurrent first callers do the work once.
 */
package app;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

public class LazyMessage {
    private ExtensionRegistryLite registry;
    /**
     * Volatile, so the unlocked null checks in initialize and getBytes see a value that another
     * thread wrote under the lock.
     */
    volatile MessageLite value;
    volatile ByteString unknownFields;
    ByteString pendingBytes;

    static {
        ExtensionRegistryLite.getEmptyRegistry();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyMessage)) {
            return false;
        }
        LazyMessage other = (LazyMessage) obj;
        MessageLite thisValue = this.value;
        MessageLite otherValue = other.value;
        // With neither side parsed, the bytes are compared. With one side parsed, the other side
        // is parsed using that side's default instance, so a parsed and an unparsed copy of the
        // same message can compare equal.
        if (thisValue == null && otherValue == null) {
            return getBytes().equals(other.getBytes());
        } else if (thisValue != null && otherValue != null) {
            return thisValue.equals(otherValue);
        } else {
            if (thisValue != null) {
                return thisValue.equals(other.getValue(thisValue.getDefaultInstanceForType()));
            }
            return getValue(otherValue.getDefaultInstanceForType()).equals(otherValue);
        }
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, which may count objects held in different
        // forms as equal.
        return 1;
    }

    public final MessageLite getValue(MessageLite message) {
        initialize(message);
        return this.value;
    }

    public final int getSerializedSize() {
        // The size comes from cached bytes first, then pending bytes, then the parsed message's
        // size; with none of these it is 0.
        if (this.unknownFields != null) {
            return this.unknownFields.size();
        }
        ByteString bytes = this.pendingBytes;
        if (bytes != null) {
            return bytes.size();
        }
        if (this.value != null) {
            return this.value.getSerializedSize();
        }
        return 0;
    }

    public final ByteString getBytes() {
        if (this.unknownFields != null) {
            return this.unknownFields;
        }
        ByteString bytes = this.pendingBytes;
        if (bytes != null) {
            return bytes;
        }
        synchronized (this) {
            if (this.unknownFields != null) {
                return this.unknownFields;
            }
            // With nothing parsed, the empty ByteString is cached, so later calls return it
            // without taking the lock.
            if (this.value == null) {
                this.unknownFields = ByteString.EMPTY;
            } else {
                this.unknownFields = this.value.toByteString();
            }
            return this.unknownFields;
        }
    }

    // Parses the pending bytes on first access, falling back to the given message
    private void initialize(MessageLite message) {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    try {
                        if (this.pendingBytes != null) {
                            // On success the pending bytes become the cached bytes, so getBytes
                            // returns exactly what was parsed.
                            this.value = (MessageLite) message.getParserForType().parseFrom(this.pendingBytes, this.registry);
                            this.unknownFields = this.pendingBytes;
                        } else {
                            this.value = message;
                            this.unknownFields = ByteString.EMPTY;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Invalid bytes are not rethrown: the value falls back to the given
                        // message and the cached bytes become empty.
                        this.value = message;
                        this.unknownFields = ByteString.EMPTY;
                    }
                }
            }
        }
    }
}
