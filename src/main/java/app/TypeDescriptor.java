/*
 * Models JVM type descriptors as the primitive, object and array types nested here, each printed
 * through DescriptorFormatter. The eight primitive descriptors are created once in the static
 * initializer and returned by the static getters, so callers share one instance per primitive
 * kind. The nested subclasses reach the base through the byte-taking constructor.
 */
package app;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public abstract class TypeDescriptor {
    public static final Primitive getByte() {
        return BYTE_TYPE;
    }

    public static final Primitive getDouble() {
        return DOUBLE_TYPE;
    }

    public static final Primitive getInt() {
        return INT_TYPE;
    }

    public static final Primitive getLong() {
        return LONG_TYPE;
    }

    public static final Primitive getShort() {
        return SHORT_TYPE;
    }

    public static final Primitive getFloat() {
        return FLOAT_TYPE;
    }

    public static final Primitive getBoolean() {
        return BOOLEAN_TYPE;
    }

    public static final Primitive getChar() {
        return CHAR_TYPE;
    }

    private TypeDescriptor() {
    }

    public String toString() {
        // The text comes from DescriptorFormatter, so subclasses print in one shared way unless
        // they override this method.
        return DescriptorFormatter.INSTANCE.format(this);
    }

    public static final Companion COMPANION;

    private static final Primitive CHAR_TYPE;

    private static final Primitive BYTE_TYPE;

    private static final Primitive SHORT_TYPE;

    private static final Primitive LONG_TYPE;

    private static final Primitive INT_TYPE;

    private static final Primitive BOOLEAN_TYPE;

    private static final Primitive FLOAT_TYPE;

    private static final Primitive DOUBLE_TYPE;

    /**
     * The nested subclasses call this constructor with a byte that the body ignores.
     */
    public TypeDescriptor(byte b) {
    }

    static {
        // Creating Primitive instances while this class is still initializing is allowed, because
        // the same thread runs both initializers. Every getter therefore sees all eight fields
        // set.
        Companion companion = new Companion((byte) 0);
        COMPANION = companion;
        Primitive primitive = new Primitive(JvmPrimitiveType.BOOLEAN);
        BOOLEAN_TYPE = primitive;
        CHAR_TYPE = new Primitive(JvmPrimitiveType.CHAR);
        BYTE_TYPE = new Primitive(JvmPrimitiveType.BYTE);
        SHORT_TYPE = new Primitive(JvmPrimitiveType.SHORT);
        INT_TYPE = new Primitive(JvmPrimitiveType.INT);
        FLOAT_TYPE = new Primitive(JvmPrimitiveType.FLOAT);
        LONG_TYPE = new Primitive(JvmPrimitiveType.LONG);
        DOUBLE_TYPE = new Primitive(JvmPrimitiveType.DOUBLE);
    }

    public static final class ArrayType extends TypeDescriptor {
        /**
         * Nesting gives multi-dimensional arrays: an int[][] would be
         * ArrayType(ArrayType(getInt())).
         */
        final TypeDescriptor elementType;

        public ArrayType(TypeDescriptor elementType) {
            super((byte) 0);
            Checks.checkParameterNotNull(elementType, "");
            this.elementType = elementType;
        }
    }

    public static final class ObjectType extends TypeDescriptor {
        public final String value;

        public ObjectType(String str) {
            super((byte) 0);
            Checks.checkParameterNotNull(str, "");
            this.value = str;
        }
    }

    public static final class Primitive extends TypeDescriptor {
        /**
         * Holds which primitive this is. The getters return the shared instances built above
         * instead of new ones.
         */
        public final JvmPrimitiveType kind;

        public Primitive(JvmPrimitiveType kind) {
            super((byte) 0);
            this.kind = kind;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
