/*
 * CodeProvider base whose getCodes ignores the config and returns an empty immutable list.
 */
package o;

import java.util.Collection;
import java.util.Collections;

public abstract class DefaultCodeProvider implements CodeProvider {

    @Override
    public Collection<CodeEntry> getCodes(CodeConfig config) {
        return Collections.emptyList();
    }
}
