package o;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The shared set of card detail keys the supported tender types require (filled by ResultMapper).
 */
public final class RequiredKeys {
    public static RequiredKeys instance;

    public final Set<String> requiredKeys = new LinkedHashSet<>();
}
