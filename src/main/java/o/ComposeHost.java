package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ComposeHost {
    void dispose();

    boolean isAttached();

    boolean isDisposed();

    /**
     * content receives the LinearLayoutCompat composer and an Integer argument.
     */
    void setContent(Function2<? super LinearLayoutCompat, ? super Integer, Unit> content);
}
