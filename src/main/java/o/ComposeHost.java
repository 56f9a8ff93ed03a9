package o;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ComposeHost {
    void dispose();

    boolean isAttached();

    boolean isDisposed();

    /**
     * content receives the Composer composer and an Integer argument.
     */
    void setContent(Function2<? super Composer, ? super Integer, Unit> content);
}
