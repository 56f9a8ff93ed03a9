/*
 * Holds a set of names, starting as the immutable empty set.
 */
package o;

import java.util.Collections;
import java.util.Set;

public final class NameSet {
    public Set<String> names = Collections.emptySet();
}
