package shared;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.security.GeneralSecurityException;

/**
 * Builds records, messages and primitives of type P from ByteString, and reports which names it
 * supports. Each build method may throw GeneralSecurityException.
 */
public interface PrimitiveFactory<P> {
    KeyData createRecord(ByteString data) throws GeneralSecurityException;

    boolean supports(String name);

    P primitive(ByteString data) throws GeneralSecurityException;

    MessageLite createMessage(ByteString data) throws GeneralSecurityException;
}
