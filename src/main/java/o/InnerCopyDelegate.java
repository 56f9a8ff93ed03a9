/*
 * Presents an existing type parameter descriptor as if it were declared in another container. It
 * substitutes its own containing declaration, shifts the index by a fixed offset and marks itself
 * captured. Name, bounds, variance, types, source, annotations, storage manager and visitor
 * dispatch all come from the wrapped descriptor. getOriginal unwraps to the delegate's original,
 * so code that compares originals treats the copy and the source as the same parameter.
 */
package o;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * Wraps another instance and forwards most calls to it. It supplies its own token source, adds a
 * fixed offset to IconCompatParcelizer and always reports active (the tree's copy of kotlin-reflect's
 * CapturedTypeParameterDescriptor, on the served TypeParameterDescriptor).
 */
final class InnerCopyDelegate implements TypeParameterDescriptor {
    /**
     * Receives every call except container, index, captured flag and toString.
     */
    private final TypeParameterDescriptor delegate;
    /**
     * Returned as the container in place of the delegate's own.
     */
    private final DeclarationDescriptor tokenSource;
    /**
     * Added to the delegate's index. For example, delegate index 1 with offset 3 gives 4.
     */
    private final int offset;

    public InnerCopyDelegate(TypeParameterDescriptor delegate,
                             DeclarationDescriptor tokenSource, int offset) {
        // Both references must be non-null. The empty strings only fill the name slot of the
        // check.
        Intrinsics.checkNotNullParameter(delegate, "");
        Intrinsics.checkNotNullParameter(tokenSource, "");
        this.delegate = delegate;
        this.tokenSource = tokenSource;
        this.offset = offset;
    }

    @Override
    public final TypeParameterDescriptor getOriginal() {
        // The check throws if the delegate returns null, so callers never receive a null original.
        TypeParameterDescriptor inner = delegate.getOriginal();
        Intrinsics.checkNotNullExpressionValue(inner, "");
        return inner;
    }

    @Override
    public final DeclarationDescriptor getContainingDeclaration() {
        return tokenSource;
    }

    @Override
    public final int getIndex() {
        return offset + delegate.getIndex();
    }

    @Override
    public final String toString() {
        // Appends the marker to the delegate's own text, so copies stay distinguishable in logs.
        return new StringBuilder().append(delegate).append("[inner-copy]").toString();
    }

    @Override
    public final SimpleType getDefaultType() {
        // Types built on this descriptor are the delegate's, unaffected by the shifted index or
        // container.
        return delegate.getDefaultType();
    }

    @Override
    public final Name getName() {
        return delegate.getName();
    }

    @Override
    public final boolean isCapturedFromOuterDeclaration() {
        return true;
    }

    @Override
    public final List<KotlinType> getUpperBounds() {
        return delegate.getUpperBounds();
    }

    @Override
    public final StorageManager getStorageManager() {
        return delegate.getStorageManager();
    }

    @Override
    public final boolean isReified() {
        return delegate.isReified();
    }

    @Override
    public final SourceElement getSource() {
        return delegate.getSource();
    }

    @Override
    public final Variance getVariance() {
        return delegate.getVariance();
    }

    @Override
    public final TypeConstructor getTypeConstructor() {
        return delegate.getTypeConstructor();
    }

    @Override
    public final <R, D> R accept(DeclarationDescriptorVisitor<R, D> commonlibraryDeeplinkNoCurrentUser, D d) {
        // Dispatch is done by the delegate's own accept.
        return delegate.accept(commonlibraryDeeplinkNoCurrentUser, d);
    }

    @Override
    public final Annotations getAnnotations() {
        return delegate.getAnnotations();
    }
}
