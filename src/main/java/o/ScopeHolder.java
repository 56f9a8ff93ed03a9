/*
 * Holds a member scope built for one class descriptor by a factory that takes a KotlinTypeRefiner.
 * The constructor wraps a call of that factory with the stored refiner in a lazy value from the
 * StorageManager. getScope returns that value, unless the refiner it is given needs refinement for
 * the descriptor's module; in that case it calls the factory directly. Instances are made through
 * Companion.create.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

/**
 * The tree's copy of kotlin-reflect's ScopesHolderForClass, on the served descriptor, storage and
 * type-refiner classes.
 */
public final class ScopeHolder<T extends MemberScope> {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Reflection reference to a property named scopeForOwnerModule on this class.
     */
    private static KProperty1[] delegatedProperties = {Reflection.property1((PropertyReference1) new PropertyReference1Impl((KDeclarationContainer) Reflection.getOrCreateKotlinClass(ScopeHolder.class), "scopeForOwnerModule", "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;"))};
    /**
     * In getScope, this descriptor's module decides whether the lazy scope can be used.
     */
    private final ClassDescriptor token;
    private final NotNullLazyValue<T> value;
    private final KotlinTypeRefiner url;
    private final Function1<KotlinTypeRefiner, T> function;

    /**
     * The trailing byte is ignored, and the call forwards to the private constructor.
     */
    public ScopeHolder(ClassDescriptor token, StorageManager task, Function1 function, KotlinTypeRefiner url, byte b) {
        this(token, task, function, url);
    }

    private ScopeHolder(ClassDescriptor token, StorageManager task, Function1<? super KotlinTypeRefiner, ? extends T> function, KotlinTypeRefiner url) {
        this.token = token;
        this.function = (Function1<KotlinTypeRefiner, T>) function;
        this.url = url;
        // Lazily computes the value from the factory and the stored url
        final class ValueFactory extends Lambda<T> implements Function0<T> {
            private ScopeHolder<T> holder;

            ValueFactory(ScopeHolder<T> holder) {
                super(0);
                this.holder = holder;
            }

            @Override
            public final T invoke() {
                return (T) holder.function.invoke(holder.url);
            }
        }
        // The factory is not called here; the lazy value runs ValueFactory, and through it the
        // factory with the stored refiner, when the value is first read.
        this.value = task.createLazyValue((Function0<T>) new ValueFactory(this));
    }

    public final T getScope(KotlinTypeRefiner url) {
        // The url argument receives the transformed token's module; when refinement is needed for
        // it, the factory is called with that url instead of reading the value.
        if (url.isRefinementNeededForModule(DescriptorUtilsKt.getModule((DeclarationDescriptor) this.token))) {
            // This result is not stored, so each such call builds a new scope.
            return (T) this.function.invoke(url);
        }
        return (T) this.value.invoke();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        /**
         * Takes the refiner before the factory, the reverse of the constructor's order.
         */
        public static <T extends MemberScope> ScopeHolder<T> create(ClassDescriptor token, StorageManager task, KotlinTypeRefiner url, Function1<? super KotlinTypeRefiner, ? extends T> function) {
            return new ScopeHolder<>(token, task, function, url, (byte) 0);
        }
    }
}
