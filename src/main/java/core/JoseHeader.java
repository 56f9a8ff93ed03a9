package core;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Abstract base class for headers carrying the "alg", "typ", "cty" and "crit" parameters.
 */
public abstract class JoseHeader implements Serializable {
    /**
     * One shared read-only map used when no custom parameters are given, so headers is never null.
     */
    private static final Map<String, Object> EMPTY_PARAMS =
            Collections.unmodifiableMap(new HashMap<String, Object>());
    public final Map<String, Object> headers;
    private final HeaderAlgorithm algorithm;
    private final HeaderType type;
    private final String contentType;
    public final Set<String> critical;
    public final VersionInfo versionInfo;

    /**
     * Returns the algorithm header parameter value.
     *  @return The algorithm header parameter value.
     */
    public HeaderAlgorithm getAlgorithm() {
        return algorithm;
    }

    protected JoseHeader(HeaderAlgorithm alg, HeaderType typ, String cty, Set<String> crit, Map<String, Object> customParams, VersionInfo versionInfo) {
        // alg is the only required parameter; toJsonHeader calls toString on it without a null
        // check.
        if (alg == null) throw new IllegalArgumentException("The algorithm \"alg\" header parameter must not be null");
        this.algorithm = alg;
        this.type = typ;
        this.contentType = cty;
        if (crit != null) {
            // Copied and wrapped as unmodifiable, so later changes to the caller's set do not
            // reach this header; a null crit stays null.
            this.critical = Collections.unmodifiableSet(new HashSet<>(crit));
        } else {
            this.critical = null;
        }

        if (customParams != null) {
            this.headers = Collections.unmodifiableMap(new HashMap<>(customParams));
        } else {
            this.headers = EMPTY_PARAMS;
        }

        this.versionInfo = versionInfo;
    }

    /**
     * Converts this JOSE header to a JSON object for serialisation.
     *
     * @return The JOSE header as a JSON object.
     */
    public JsonMap toJsonHeader() {
        // The standard parameters are put after the custom ones, so for a shared name the standard
        // value is the last one written.
        JsonMap o = new JsonMap(headers);
        o.put("alg", algorithm.toString());
        if (type != null) {
            o.put("typ", type.toString());
        }
        if (contentType != null) {
            o.put("cty", contentType);
        }
        // An empty crit set is left out of the output, the same as null.
        if (critical != null && !critical.isEmpty()) {
            JsonList a = new JsonList();
            for (String p: critical)
                a.add(p);
            o.put("crit", a);
        }

        return o;
    }

    /**
     * Returns a JSON object string representation of this JOSE header.
     *
     * @return The JSON object string representation.
     */
    @Override
    public String toString() {
        return toJsonHeader().toString();
    }
}
