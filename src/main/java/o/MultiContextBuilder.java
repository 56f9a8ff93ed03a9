package o;

import com.launchdarkly.sdk.LDContext;

import java.util.ArrayList;
import java.util.List;

public final class MultiContextBuilder {
    private List<LDContext> contexts;

    /**
     * With no contexts added, the result is the invalid context LDContext.createMulti gives for no
     * kinds ("multi-kind context must contain at least one kind").
     */
    public final LDContext build() {
        List<LDContext> contexts = this.contexts;
        if (contexts == null || contexts.size() == 0) {
            return LDContext.createMulti();
        }
        // A single context is returned unchanged. Two or more are passed to LDContext.createMulti
        // as an array.
        if (this.contexts.size() == 1) {
            return this.contexts.get(0);
        }
        List<LDContext> all = this.contexts;
        return LDContext.createMulti(all.toArray(new LDContext[all.size()]));
    }

    /**
     * A null context is ignored. The list is created only on the first real add, so build can test
     * for null.
     */
    public final MultiContextBuilder add(LDContext context) {
        if (context != null) {
            if (contexts == null) {
                contexts = new ArrayList<>();
            }
            // A multi-kind context is flattened into its individual contexts.
            if (context.isMultiple()) {
                for (int i = 0; i < context.getIndividualContextCount(); i++) {
                    contexts.add(context.getIndividualContext(i));
                }
            } else {
                contexts.add(context);
            }
        }
        return this;
    }
}
