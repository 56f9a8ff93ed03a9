/*
 * Per-type operations on messages: creating, clearing, merging, comparing and hashing instances,
 * sizing them, and reading or writing their serialized form.
 */
package o;

import java.io.IOException;

public interface MessageAdapter<T> {
    void clear(T message);

    void encode(T message, ConsentRequestData writer, setPhoneVerified context) throws IOException;

    int getSerializedSize(T input);

    T newInstance();

    void readFrom(T message, getPinType reader) throws IOException;

    void mergeFrom(T message, T other);

    void writeTo(T input, byte[] data, int offset, int length, setEmailVerified.write output) throws IOException;

    boolean isEqual(T message, T other);

    boolean isDefault(T message);

    int computeHash(T message);
}
