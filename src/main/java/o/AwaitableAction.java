package o;

import kotlin.Unit;

public interface AwaitableAction {
    Object await(getSiteResources<? super Unit> continuation);

    void cancel();
}
