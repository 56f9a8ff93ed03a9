/*
 * Holds one module descriptor as INSTANCE, set up in the static initializer together with its
 * special name, an empty module list and the default built-ins. Its getters hand back these shared
 * objects or fixed null and false values. getPackage alone throws for every non-null name, so code
 * given this module must not look up packages through it.
 */
package o;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;

/**
 * Singleton whose queries return fixed shared results, null or false; no answer depends on the
 * arguments passed (the tree's copy of kotlin-reflect's ErrorModuleDescriptor, on the served
 * ModuleDescriptor).
 */
public final class EmptyRegistry implements ModuleDescriptor {
    public static final EmptyRegistry INSTANCE;
    /**
     * This runs before the static block, so getName has a value as soon as INSTANCE is visible.
     */
    private static final Name crash = Name.special(ErrorEntity.ERROR_MODULE.getDebugText());
    private static final List<ModuleDescriptor> emptyList;
    private static final KotlinBuiltIns emptyState;

    private EmptyRegistry() {
    }

    static {
        // The instance is created before emptyList and emptyState are set. This does no harm,
        // because the private constructor reads no fields.
        EmptyRegistry emptyRegistry = new EmptyRegistry();
        INSTANCE = emptyRegistry;
        Intrinsics.checkNotNullExpressionValue(crash, "");
        emptyList = (List) CollectionsKt.emptyList();
        Set<?> emptySet = (Set<?>) SetsKt.emptySet();
        // The shared default built-ins are used because this module has no built-ins of its own.
        emptyState = (KotlinBuiltIns) DefaultBuiltIns.Companion.getInstance();
    }

    @Override
    public final List<ModuleDescriptor> getExpectedByModules() {
        return emptyList;
    }

    @Override
    public final Annotations getAnnotations() {
        return Annotations.Companion.getEMPTY();
    }

    @Override
    public final KotlinBuiltIns getBuiltIns() {
        return emptyState;
    }

    @Override
    public final Collection<FqName> getSubPackagesOf(FqName name, Function1<? super Name, Boolean> functionIsValid) {
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(functionIsValid, "");
        // The filter function is never called, and every name gets an empty result.
        return (List) CollectionsKt.emptyList();
    }

    @Override
    public final PackageViewDescriptor getPackage(FqName name) {
        Intrinsics.checkNotNullParameter(name, "");
        // Callers get an exception rather than a package view, after the null check on the name.
        throw new IllegalStateException("Should not be called!");
    }

    @Override
    public final DeclarationDescriptor getOriginal() {
        // The descriptor is its own original.
        return (DeclarationDescriptor) this;
    }

    @Override
    public final Name getName() {
        return crash;
    }

    @Override
    public final <T> T getCapability(ModuleCapability<T> block) {
        Intrinsics.checkNotNullParameter(block, "");
        // No capability is stored, so every key gives null.
        return null;
    }

    @Override
    public final DeclarationDescriptor getContainingDeclaration() {
        // Null marks the module as having no enclosing declaration.
        return null;
    }

    @Override
    public final <R, D> R accept(DeclarationDescriptorVisitor<R, D> visitor, D data) {
        Intrinsics.checkNotNullParameter(visitor, "");
        // The visitor is never invoked, so it never sees this module, and the result is always
        // null.
        return null;
    }

    @Override
    public final boolean shouldSeeInternalsOf(ModuleDescriptor element) {
        Intrinsics.checkNotNullParameter(element, "");
        return false;
    }
}
