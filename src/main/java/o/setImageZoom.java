/*
 * Extends Compose Density with access to a Compose ViewConfiguration and a Continuation-taking
 * call that runs a block in an AwaitPointerEventScope.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface setImageZoom extends androidx.compose.ui.unit.Density {
    androidx.compose.ui.platform.ViewConfiguration MediaDescriptionCompat();

    <R> Object write(Function2<? super androidx.compose.ui.input.pointer.AwaitPointerEventScope, ? super Continuation<? super R>, ? extends Object> function2, Continuation<? super R> getsiteresources);
}
