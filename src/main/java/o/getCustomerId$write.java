/*
 * A getCustomerId that checks its arguments for null and then forwards resolve, checkRequest,
 * prepareType and isEmpty to a wrapped getCustomerId. isUnit and isNothing are not forwarded and
 * return false whatever the wrapped one would answer.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class getCustomerId$write extends getCustomerId {
    private getCustomerId delegate;

    @Override // o.getCustomerId
    public final kotlin.reflect.jvm.internal.impl.types.TypeProjection resolve(kotlin.reflect.jvm.internal.impl.types.KotlinType type) {
        Intrinsics.checkNotNullParameter(type, "");
        return this.delegate.resolve(type);
    }

    /**
     * delegate is never checked, so a null delegate causes a NullPointerException on the first
     * forwarded call.
     */
    getCustomerId$write(getCustomerId delegate) {
        this.delegate = delegate;
    }

    @Override // o.getCustomerId
    public final kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations checkRequest(kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations request) {
        Intrinsics.checkNotNullParameter(request, "");
        return this.delegate.checkRequest(request);
    }

    @Override // o.getCustomerId
    public final kotlin.reflect.jvm.internal.impl.types.KotlinType prepareType(kotlin.reflect.jvm.internal.impl.types.KotlinType type, kotlin.reflect.jvm.internal.impl.types.Variance context) {
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(context, "");
        return this.delegate.prepareType(type, context);
    }

    @Override // o.getCustomerId
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    /**
     * Returns a constant instead of forwarding, so a delegate that reports true still yields false
     * here.
     */
    @Override // o.getCustomerId
    public final boolean isUnit() {
        return false;
    }

    @Override // o.getCustomerId
    public final boolean isNothing() {
        return false;
    }
}
