package o;

import kotlin.jvm.functions.Function2;

public interface setImageZoom extends hasOptionsMenu {
    getHandler MediaDescriptionCompat();

    <R> Object write(Function2<? super MotionHelper, ? super getSiteResources<? super R>, ? extends Object> function2, getSiteResources<? super R> getsiteresources);
}
