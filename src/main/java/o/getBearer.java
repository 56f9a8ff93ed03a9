/*
 * Decides whether two declaration descriptors count as equivalent by dispatching on their kinds.
 * Classes are compared by type constructor and type parameters by owner and index. Callables are
 * compared by name, container, locality and owner, then by a two-way overridability check.
 * Packages are compared by qualified name, and anything else by plain equality. The owner check
 * ties these together: it climbs to the containing declarations and compares them with the same
 * entry method, unless an owner is a callable member, in which case a supplied comparer decides.
 * For callables, OverridingUtil gets a type-constructor equality that lets the two callables' type
 * parameters match.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.collections.CollectionsKt;
import java.util.Collection;

import kotlin.jvm.functions.Function2;

/**
 * The tree's copy of kotlin-reflect's DescriptorEquivalenceForOverrides, on the served descriptor,
 * OverridingUtil and type-refiner classes.
 * Single shared instance that decides whether two declarations count as equivalent.
 */
public final class getBearer
{
    public static final getBearer MediaBrowserCompat$CustomActionResultReceiver;
    
    static {
        MediaBrowserCompat$CustomActionResultReceiver = new getBearer();
    }
    
    private getBearer() {
    }
    
    /**
     * b is passed down to the owner and type-parameter checks; for callables in a shared container
     * it also requires matching original sources. b2 affects only callables, where it turns on the
     * isExpect comparison.
     */
    public final boolean MediaBrowserCompat$CustomActionResultReceiver(final DeclarationDescriptor first, final DeclarationDescriptor second, final boolean b, final boolean b2) {
        if (first instanceof ClassDescriptor && second instanceof ClassDescriptor) {
            // Two classes match when their type constructors are equal, even if the descriptor
            // objects differ.
            return Intrinsics.areEqual((Object)((ClassDescriptor)first).getTypeConstructor(), (Object)((ClassDescriptor)second).getTypeConstructor());
        }
        if (first instanceof TypeParameterDescriptor && second instanceof TypeParameterDescriptor) {
            // Type parameters match only if neither owner is a callable member, because
            // getBearer$write answers false whenever either owner is one.
            return this.IconCompatParcelizer((TypeParameterDescriptor)first, (TypeParameterDescriptor)second, b, (Function2)getBearer$write.RemoteActionCompatParcelizer);
        }
        if (first instanceof CallableDescriptor && second instanceof CallableDescriptor) {
            // The fifth argument is the caller's b2, so the MediaSessionCompat$QueueItem$1 check
            // applies on this path only when b2 is set.
            return MediaBrowserCompat$CustomActionResultReceiver(this, (CallableDescriptor)first, (CallableDescriptor)second, b, b2, (KotlinTypeRefiner)KotlinTypeRefiner.Default.INSTANCE);
        }
        if (first instanceof PackageFragmentDescriptor && second instanceof PackageFragmentDescriptor) {
            return Intrinsics.areEqual((Object)((PackageFragmentDescriptor)first).getFqName(), (Object)((PackageFragmentDescriptor)second).getFqName());
        }
        // Other kinds, and pairs of mixed kinds, match only when Intrinsics.areEqual holds.
        return Intrinsics.areEqual((Object)first, (Object)second);
    }
    
    /**
     * Passes its own flag, with a comparer that answers false for every owner
     * pair it receives.
     */
    public static boolean IconCompatParcelizer(final getBearer bearer, final TypeParameterDescriptor first, final TypeParameterDescriptor second, final boolean b) {
        return bearer.IconCompatParcelizer(first, second, b, (Function2)getBearer$write.RemoteActionCompatParcelizer);
    }
    
    private static boolean MediaBrowserCompat$CustomActionResultReceiver(final getBearer bearer, final CallableDescriptor first, final CallableDescriptor second, final boolean b, final boolean b2, final KotlinTypeRefiner url) {
        Intrinsics.checkNotNullParameter((Object)first, "");
        Intrinsics.checkNotNullParameter((Object)second, "");
        Intrinsics.checkNotNullParameter((Object)url, "");
        if (Intrinsics.areEqual((Object)first, (Object)second)) {
            return true;
        }
        if (!Intrinsics.areEqual((Object)first.getName(), (Object)second.getName())) {
            return false;
        }
        if (b2 && first instanceof MemberDescriptor && second instanceof MemberDescriptor && ((MemberDescriptor)first).isExpect() != ((MemberDescriptor)second).isExpect()) {
            return false;
        }
        // Members of the same container only match when they resolve to the same original member.
        if (Intrinsics.areEqual((Object)first.getContainingDeclaration(), (Object)second.getContainingDeclaration())) {
            // With b false, two distinct callables in the same container never match. With b true
            // they pass only if their sources, found after walking fake overrides, are equal, and
            // the later checks still run.
            if (!b || !Intrinsics.areEqual((Object)RemoteActionCompatParcelizer(first), (Object)RemoteActionCompatParcelizer(second))) {
                return false;
            }
        }
        // A local declaration can match only itself, and that case already returned true at the
        // identity check.
        if (DescriptorUtils.isLocal((DeclarationDescriptor)first) || DescriptorUtils.isLocal((DeclarationDescriptor)second)) {
            return false;
        }
        // Owners are compared recursively. If either owner is a callable member, getBearer$read
        // answers false.
        if (!bearer.IconCompatParcelizer((DeclarationDescriptor)first, (DeclarationDescriptor)second, (Function2)getBearer$read.RemoteActionCompatParcelizer, b)) {
            return false;
        }
        // The equality object lets the type parameters of first and second match each other while
        // OverridingUtil compares the two signatures.
        final OverridingUtil cache = OverridingUtil.create(url, (KotlinTypeChecker.TypeConstructorEquality)new getBearer$MediaBrowserCompat$CustomActionResultReceiver(b, first, second));
        Intrinsics.checkNotNullExpressionValue((Object)cache, "");
        // Both directions have to report the members as overridable.
        final OverridingUtil.OverrideCompatibilityInfo.Result forward = cache.isOverridableBy(first, second, null, true).getResult();
        // getResult() reports a null result itself (it is declared not-null).
        if (forward == OverridingUtil.OverrideCompatibilityInfo.Result.OVERRIDABLE) {
            final OverridingUtil.OverrideCompatibilityInfo.Result backward = cache.isOverridableBy(second, first, null, true).getResult();
            if (backward == OverridingUtil.OverrideCompatibilityInfo.Result.OVERRIDABLE) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Compares the containing declarations of first and second. When neither is a callable member,
     * it recurses into the entry method with b2 forced to true; otherwise function2 decides.
     * Classes and packages end the climb, because the entry method settles them without calling
     * back here.
     */
    private final boolean IconCompatParcelizer(final DeclarationDescriptor first, final DeclarationDescriptor second, final Function2<? super DeclarationDescriptor, ? super DeclarationDescriptor, Boolean> function2, final boolean b) {
        final DeclarationDescriptor firstOwner = first.getContainingDeclaration();
        final DeclarationDescriptor secondOwner = second.getContainingDeclaration();
        if (!(firstOwner instanceof CallableMemberDescriptor) && !(secondOwner instanceof CallableMemberDescriptor)) {
            return MediaBrowserCompat$CustomActionResultReceiver(firstOwner, secondOwner, b, true);
        }
        return function2.invoke(firstOwner, secondOwner).booleanValue();
    }
    
    /**
     * Type parameters of the same owner match only when they are the same object. Otherwise the
     * owners must pass the helper check and getIndex must be equal. Example: index 0 of one class
     * against index 0 of a class with an equal type constructor matches, but index 0 against index
     * 1 does not.
     */
    public final boolean IconCompatParcelizer(final TypeParameterDescriptor first, final TypeParameterDescriptor second, final boolean b, final Function2<? super DeclarationDescriptor, ? super DeclarationDescriptor, Boolean> function2) {
        Intrinsics.checkNotNullParameter((Object)first, "");
        Intrinsics.checkNotNullParameter((Object)second, "");
        Intrinsics.checkNotNullParameter((Object)function2, "");
        if (Intrinsics.areEqual((Object)first, (Object)second)) {
            return true;
        }
        if (Intrinsics.areEqual((Object)first.getContainingDeclaration(), (Object)second.getContainingDeclaration())) {
            return false;
        }
        if (!this.IconCompatParcelizer((DeclarationDescriptor)first, (DeclarationDescriptor)second, function2, b)) {
            return false;
        }
        if (first.getIndex() != second.getIndex()) {
            return false;
        }
        return true;
    }
    
    /**
     * Returns the source once no fake override remains. Returns null when a fake override has zero
     * or several overridden members, because singleOrNull then yields null.
     */
    private static SourceElement RemoteActionCompatParcelizer(CallableDescriptor payload) {
        // Walks fake overrides through their single overridden member.
        while (payload instanceof CallableMemberDescriptor && ((CallableMemberDescriptor)payload).getKind() == CallableMemberDescriptor.Kind.FAKE_OVERRIDE) {
            final Collection children = ((CallableMemberDescriptor)payload).getOverriddenDescriptors();
            Intrinsics.checkNotNullExpressionValue((Object)children, "");
            payload = (CallableDescriptor)(CallableMemberDescriptor)CollectionsKt.singleOrNull((Iterable)children);
            if (payload == null) {
                return null;
            }
        }
        return payload.getSource();
    }
}
