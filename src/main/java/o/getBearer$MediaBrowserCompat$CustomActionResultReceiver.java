/*
 * Supplies the type-constructor equality that OverridingUtil uses when getBearer compares two
 * callables. Equal constructors match at once. Otherwise both constructors must stand for type
 * parameters, and getBearer's type-parameter check decides, using the stored flag and an owner
 * comparer that accepts only the exact pair of callables given at construction. The effect is that
 * a type parameter of the first callable can match the parameter at the same index in the second.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;
import kotlin.jvm.functions.Function2;

final class getBearer$MediaBrowserCompat$CustomActionResultReceiver implements KotlinTypeChecker.TypeConstructorEquality {
    private boolean IconCompatParcelizer;
    private CallableDescriptor write;
    private CallableDescriptor MediaBrowserCompat$CustomActionResultReceiver;
    
    getBearer$MediaBrowserCompat$CustomActionResultReceiver(final boolean flag, final CallableDescriptor first, final CallableDescriptor second) {
        this.IconCompatParcelizer = flag;
        this.write = first;
        this.MediaBrowserCompat$CustomActionResultReceiver = second;
    }
    
    @Override
    public final boolean equals(final TypeConstructor launchUrl, final TypeConstructor launchUrl2) {
        Intrinsics.checkNotNullParameter((Object)launchUrl, "");
        Intrinsics.checkNotNullParameter((Object)launchUrl2, "");
        if (Intrinsics.areEqual((Object)launchUrl, (Object)launchUrl2)) {
            return true;
        }
        final ClassifierDescriptor left = launchUrl.getDeclarationDescriptor();
        final ClassifierDescriptor right = launchUrl2.getDeclarationDescriptor();
        // Constructors that are not type parameters on both sides never match here unless the
        // equality check above already held.
        return left instanceof TypeParameterDescriptor && right instanceof TypeParameterDescriptor && getBearer.MediaBrowserCompat$CustomActionResultReceiver.IconCompatParcelizer((TypeParameterDescriptor)left, (TypeParameterDescriptor)right, this.IconCompatParcelizer, (Function2)new getBearer$MediaBrowserCompat$CustomActionResultReceiver$3(this.write, this.MediaBrowserCompat$CustomActionResultReceiver));
    }
}
