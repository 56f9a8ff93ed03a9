package shared;

import java.security.GeneralSecurityException;

/**
 * Builds records, messages and primitives of type P from ByteData, and reports which names it
 * supports. Each build method may throw GeneralSecurityException.
 */
public interface PrimitiveFactory<P> {
    SecurityRecord createRecord(ByteData data) throws GeneralSecurityException;

    boolean supports(String name);

    P primitive(ByteData data) throws GeneralSecurityException;

    SecurityMessage createMessage(ByteData data) throws GeneralSecurityException;
}
