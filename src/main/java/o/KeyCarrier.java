/*
 * Marker type combining KeyMaterial, Iterable and the JDK's Key and PublicKey interfaces, with no
 * members of its own.
 */
package o;

import java.security.Key;
import java.security.PublicKey;

public interface KeyCarrier extends KeyMaterial, Iterable, Key, PublicKey {
}
