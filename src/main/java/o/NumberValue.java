/*
 * A constant holding a class literal whose type is KClass of some class type. The held Source is
 * either Local, which holds a ready type, or Normal, which holds a class id plus an array
 * dimension count. read builds the non-null KClass<T> type, with T coming from resolveResult.
 * Companion.create goes the other way: it strips array wrappers from a type argument and picks a
 * Normal, Local or Any-based value.
 */
package o;

import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class NumberValue extends ConstantHolder<NumberValue.Source> {

    public static final Companion Companion = new Companion((byte) 0);

    public NumberValue(Source source) {
        super(source);
        // The non-null check runs on the source after it has been handed to the superclass.
        Intrinsics.checkNotNullParameter(source, "");
    }

    public NumberValue(ClassLiteral classLiteral) {
        this((Source) new Source.Normal(classLiteral));
    }

    public NumberValue(ClassRef classId, int arrayDimensions) {
        this(new ClassLiteral(classId, arrayDimensions));
    }

    /**
     * Looks up KClass among the built-ins and returns the non-null type KClass<T> with empty
     * annotations and a single argument T. For example, a Normal source of String with one
     * dimension gives KClass<Array<String>>.
     */
    @Override
    public final TypeRef read(ModuleContext repository) {
        Intrinsics.checkNotNullParameter(repository, "");
        AnnotationSet.Companion companion = AnnotationSet.Companion;
        AnnotationSet annotations = AnnotationSet.Companion.empty();
        BuiltIns builtIns = repository.getBuiltIns();
        QualifiedName kClassName = StandardNameTable.Names.kClass.toSafe();
        // the built-in lookups report a missing result and fail
        if (kClassName == null) {
            BuiltIns.reportNull(12);
        }
        ClassSymbol kClass = ClassResolution.resolveClassByFqName(builtIns.getBuiltInsModule(), kClassName, LookupLocation.FROM_BUILTINS);
        if (kClass == null) {
            BuiltIns.reportNull(13);
        }
        if (kClass == null) {
            BuiltIns.reportNull(21);
        }
        Intrinsics.checkNotNullExpressionValue(kClass, "");
        // The one type argument is the resolved class type, so its shape follows the Source
        // variant.
        List arguments = Collections.singletonList(new TypeArgument(this.resolveResult(repository)));
        Intrinsics.checkNotNullExpressionValue(arguments, "");
        return (TypeRef) TypeFactory.simpleNotNullType(annotations, kClass, arguments);
    }

    /**
     * A Local source returns its stored type unchanged. A Normal source looks up the class id
     * across module dependencies and wraps the result once per dimension.
     */
    private TypeRef resolveResult(ModuleContext repository) {
        Intrinsics.checkNotNullParameter(repository, "");
        Source normal = this.read();
        TypeRef result;
        if (normal instanceof Source.Local) {
            result = ((Source.Local)this.read()).type;
        } else {
            if (!(normal instanceof Source.Normal)) {
                // Any Source subclass other than Local or Normal ends up here.
                throw new NoWhenBranchMatchedException();
            }

            ClassLiteral classLiteral = ((Source.Normal)this.read()).value;
            ClassRef name = classLiteral.classId;
            int n = classLiteral.arrayDimensions;
            ClassSymbol option = ModuleClassFinder.findClassAcrossModuleDependencies(repository, name);
            // An unresolvable class produces an error type, with the class id and dimension count
            // as format arguments, instead of an exception.
            if (option == null) {
                ErrorKind errorKind = ErrorKind.UNRESOLVED_KCLASS_CONSTANT_VALUE;
                String[] formatArgs = new String[]{ name.toString(), String.valueOf(n) };
                return (TypeRef) ErrorTypes.createErrorType(errorKind, formatArgs);
            }

            SimpleTypeRef defaultType = option.getDefaultType();
            Intrinsics.checkNotNullExpressionValue(defaultType, "");
            // Generic parameters become star projections, so a class List resolves to List<*>
            // before array wrapping.
            result = TypeUtils.replaceArgumentsWithStarProjections((TypeRef) defaultType);

            // wrap the class type once per array dimension
            for (int i = 0; i < n; ++i) {
                // With n = 2 and a resolved String, the result goes from String to Array<String>
                // to Array<Array<String>>, all invariant.
                result = repository.getBuiltIns().getArrayType(VarianceKind.INVARIANT, result);
                Intrinsics.checkNotNullExpressionValue(result, "");
            }
        }

        return result;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        /**
         * Returns null for an error type. For example, Array<Array<Int>> unwraps to Int with
         * arrayDimensions 2 and gives Normal(Int, 2).
         */
        public static ConstantHolder<?> create(TypeRef argumentType) {
            Intrinsics.checkNotNullParameter(argumentType, "");
            boolean isError = TypeChecks.isError(argumentType);
            ConstantHolder<Source> value = null;
            if (isError) {
                return null;
            }
            TypeRef type = argumentType;
            int arrayDimensions = 0;
            // unwrap nested array types, counting the dimensions
            while (BuiltIns.isArray(type)) {
                // single expects an array type to have exactly one type argument, its element
                // type.
                type = CollectionUtils.single(type.getArguments()).getType();
                Intrinsics.checkNotNullExpressionValue(type, "");
                arrayDimensions++;
            }
            ClassifierSymbol descriptor = type.getConstructor().getDeclarationDescriptor();
            if (descriptor instanceof ClassSymbol) {
                ClassRef classId = SymbolUtils.getClassId(descriptor);
                // A class with no class id is kept as Local holding the original argumentType,
                // array wrappers included, so the counted dimensions are not used.
                if (classId == null) {
                    return new NumberValue((Source) new Source.Local(argumentType));
                }
                value = new NumberValue(classId, arrayDimensions);
            } else if (descriptor instanceof TypeParameterSymbol) {
                ClassRef classId = ClassRef.topLevel(StandardNameTable.Names.any.toSafe());
                Intrinsics.checkNotNullExpressionValue(classId, "");
                value = new NumberValue(classId, 0);
            }
            // Any other kind of classifier leaves value null, so null is returned.
            return value;
        }
    }

    /**
     * The two variants of what a class literal constant holds. Each variant compares and hashes by
     * its single field.
     */
    public abstract static class Source {

        private Source() {
        }

        public Source(byte marker) {
            this();
        }

        public static final class Local extends Source {

            public final TypeRef type;

            public Local(TypeRef type) {
                super((byte) 0);
                Intrinsics.checkNotNullParameter(type, "");
                this.type = type;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof Local)) {
                    return false;
                } else {
                    Local local = (Local)other;
                    return Intrinsics.areEqual(this.type, local.type);
                }
            }

            @Override
            public final int hashCode() {
                return this.type.hashCode();
            }

            @Override
            public final String toString() {
                return "LocalClass(type=" + this.type + ')';
            }
        }

        public static final class Normal extends Source {

            public final ClassLiteral value;

            public Normal(ClassLiteral classLiteral) {
                super((byte) 0);
                Intrinsics.checkNotNullParameter(classLiteral, "");
                this.value = classLiteral;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof Normal)) {
                    return false;
                } else {
                    Normal normal = (Normal)other;
                    return Intrinsics.areEqual(this.value, normal.value);
                }
            }

            @Override
            public final int hashCode() {
                return this.value.hashCode();
            }

            @Override
            public final String toString() {
                return "NormalClass(value=" + this.value + ')';
            }
        }
    }
}
