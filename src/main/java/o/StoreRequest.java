/*
 * Builds a kotlin-reflect SimpleType from a type constructor and a list of KTypeProjection
 * arguments. Each argument becomes an internal TypeProjection in the same order, and the list goes
 * to KotlinTypeFactory.simpleType with the given attributes and nullability flag.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;
import kotlin.reflect.jvm.internal.KTypeImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * The tree's copy of kotlin-reflect's createKotlinType (KClassifiers): a simple type from a
 * constructor and KTypeProjection arguments, on the served type classes.
 */
public final class StoreRequest {
    /**
     * A star projection needs a constructor parameter at its own index, or parameters.get throws
     * IndexOutOfBoundsException; non-star arguments are not counted against the parameters here.
     */
    public static final SimpleType buildType(TypeAttributes metadata, TypeConstructor owner, List<KTypeProjection> list, boolean flag) {
        List<TypeParameterDescriptor> parameters = owner.getParameters();
        Checks.checkNotNullExpressionValue(parameters, "");
        Iterable<KTypeProjection> iterable = list;
        int index = 0;
        Checks.checkNotNullParameter(iterable, "");
        // Because list is a List, the capacity is exactly the argument count, so two arguments
        // give capacity 2.
        ArrayList arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        for (Object element : iterable) {
            int nextIndex = index + 1;
            // index goes negative only after passing Integer.MAX_VALUE, which this guard reports
            // as an ArithmeticException instead of reading a wrong parameter.
            if (index >= 0) {
                KTypeProjection argument = (KTypeProjection) element;
                // A null type marks a star projection; a non-null type must be a KTypeImpl, or the
                // cast throws ClassCastException.
                KTypeImpl selectedPaymentInstruments = (KTypeImpl) argument.getType();
                KotlinType underlying = selectedPaymentInstruments != null ? selectedPaymentInstruments.getType() : null;
                KVariance variance = argument.getVariance();
                TypeProjection projection;
                if (variance == null) {
                    // A missing variance takes the parameter at the same index.
                    TypeParameterDescriptor parameter = parameters.get(index);
                    Checks.checkNotNullExpressionValue(parameter, "");
                    // The star is bound to the matching parameter, so for Map<*, String> argument
                    // 0 becomes a star over Map's first type parameter.
                    projection = (TypeProjection) new StarProjectionImpl(parameter);
                } else {
                    // Each non-null variance maps to the internal Variance with the same meaning
                    // and needs a type; checkNotNull fails when a variance comes without one.
                    switch (variance) {
                        case INVARIANT:
                            Checks.checkNotNull(underlying);
                            projection = (TypeProjection) new TypeProjectionImpl(Variance.INVARIANT, underlying);
                            break;
                        case IN:
                            Checks.checkNotNull(underlying);
                            projection = (TypeProjection) new TypeProjectionImpl(Variance.IN_VARIANCE, underlying);
                            break;
                        case OUT:
                            Checks.checkNotNull(underlying);
                            projection = (TypeProjection) new TypeProjectionImpl(Variance.OUT_VARIANCE, underlying);
                            break;
                        default:
                            // Reached only for a KVariance constant other than the three handled
                            // above.
                            throw new NoWhenBranchMatchedException();
                    }
                }
                // Projections are appended in argument order, so position i still lines up with
                // constructor parameter i.
                arrayList.add(projection);
                index = nextIndex;
            } else {
                throw new ArithmeticException("Index overflow has happened.");
            }
        }
        return KotlinTypeFactory.simpleType(metadata, owner, arrayList, flag);
    }
}
