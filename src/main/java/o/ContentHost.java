/*
 * Contract for hosts that attach and detach a toolbar view and post callbacks.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ContentHost {
    void attach(ToolbarView toolbar);

    void detach(ToolbarView toolbar);

    void post(Function0<Unit> function0);
}
