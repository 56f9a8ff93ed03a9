package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface setImageZoom extends hasOptionsMenu {
    getHandler MediaDescriptionCompat();

    <R> Object write(Function2<? super MotionHelper, ? super Continuation<? super R>, ? extends Object> function2, Continuation<? super R> getsiteresources);
}
