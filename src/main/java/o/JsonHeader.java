/*
 * Extends the base header with optional key and certificate members: a key set URL, an embedded
 * key, a certificate URL, two thumbprints, a certificate chain and a key id. The constructor
 * passes the common members to BaseHeader and keeps the rest. toJsonObject adds each of them to
 * the superclass map only when it is set.
 */
package o;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class JsonHeader extends BaseHeader {
    private final URI jku;
    private final JsonWebKey jwk;
    private final String kid;
    private final Thumbprint x5t;
    private final Thumbprint x5tS256;
    private final List<Certificate> x5c;
    private final URI x5u;

    public JsonHeader(HeaderAlgorithm headerAlgorithm, HeaderType headerType, String str, Set<String> set, URI uri, JsonWebKey jsonWebKey, URI uri2, Thumbprint thumbprint, Thumbprint thumbprint2, List<Certificate> list, String str2, Map<String, Object> map, Thumbprint thumbprint3) {
        super(headerAlgorithm, headerType, str, set, map, thumbprint3);
        this.jku = uri;
        this.jwk = jsonWebKey;
        this.x5u = uri2;
        this.x5t = thumbprint;
        this.x5tS256 = thumbprint2;
        if (list != null) {
            // The chain is copied into an unmodifiable list, so later changes to the caller's list
            // do not reach this header. A null list stays null.
            this.x5c = Collections.unmodifiableList(new ArrayList<>(list));
        } else {
            this.x5c = null;
        }
        this.kid = str2;
    }

    @Override // o.BaseHeader
    public JsonMap toJsonObject() {
        JsonMap jsonObject = super.toJsonObject();
        URI uri = this.jku;
        if (uri != null) {
            jsonObject.put("jku", uri.toString());
        }
        JsonWebKey jsonWebKey = this.jwk;
        if (jsonWebKey != null) {
            jsonObject.put("jwk", jsonWebKey.toJsonValue());
        }
        URI uri2 = this.x5u;
        if (uri2 != null) {
            jsonObject.put("x5u", uri2.toString());
        }
        Thumbprint thumbprint = this.x5t;
        if (thumbprint != null) {
            jsonObject.put("x5t", thumbprint.toString());
        }
        Thumbprint thumbprint2 = this.x5tS256;
        if (thumbprint2 != null) {
            jsonObject.put("x5t#S256", thumbprint2.toString());
        }
        List<Certificate> list = this.x5c;
        // An empty chain is kept in the field but left out of the output, just like a null one.
        if (list != null && !list.isEmpty()) {
            jsonObject.put("x5c", this.x5c);
        }
        String str = this.kid;
        if (str != null) {
            jsonObject.put("kid", str);
        }
        return jsonObject;
    }
}
