/*
 * A shared two-argument predicate that always answers false. getBearer passes its single instance
 * as the owner comparer for type parameters, so owners that are callable members never match
 * through it.
 */
package o;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class getBearer$write extends Lambda implements Function2 {
    public static final getBearer$write RemoteActionCompatParcelizer;
    
    static {
        RemoteActionCompatParcelizer = new getBearer$write();
    }
    
    getBearer$write() {
        super(2);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return Boolean.FALSE;
    }
}
