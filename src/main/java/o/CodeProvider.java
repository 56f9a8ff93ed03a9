package o;

import java.util.Collection;

/** Supplies the codes for a configuration; DefaultCodeProvider supplies none. */
public interface CodeProvider {
    Collection<CodeEntry> getCodes(CodeConfig config);
}
