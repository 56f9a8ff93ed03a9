/*
 * Declares one factory that turns a SecurityKeyInfo into a WrapperKey.
 */
package o;

import app.WrapperKey;

public interface WrapperKeyProvider {
    WrapperKey create(SecurityKeyInfo keyInfo);
}
