/*
 * Provides a single KotlinBuiltIns backed by a lock-based storage manager named
 * "FallbackBuiltIns". Its built-ins module is created during construction, and its declaration
 * filter accepts every platform declaration.
 */
package o;

final class setMinValue extends kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns {
    public static final Marker DEFAULT_MARKER = new Marker((byte) 0);
    /**
     * Created during class initialisation, so getInstance returns the same object on every call.
     */
    private static final kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns INSTANCE = new setMinValue();

    private setMinValue() {
        super((kotlin.reflect.jvm.internal.impl.storage.StorageManager) new kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager("FallbackBuiltIns"));
        createBuiltInsModule(true);
    }

    public static final kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns getInstance() {
        return INSTANCE;
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter getPlatformDependentDeclarationFilter() {
        return kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter.All.INSTANCE;
    }

    /**
     * Carries no state; the byte argument is ignored and only selects the public constructor.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
