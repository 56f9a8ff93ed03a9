/*
 * A shared two-argument predicate that ignores both arguments and always answers false. getBearer
 * uses its single instance as the owner comparer when comparing callables.
 */
package o;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class getBearer$read extends Lambda implements Function2 {
    public static final getBearer$read RemoteActionCompatParcelizer;
    
    static {
        RemoteActionCompatParcelizer = new getBearer$read();
    }
    
    getBearer$read() {
        super(2);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return Boolean.FALSE;
    }
}
