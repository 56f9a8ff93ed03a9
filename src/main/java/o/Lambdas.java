/*
 * Hands out shared constant-result function singletons instead of new lambdas. The static
 * initializer reads each Lambdas$ singleton and keeps the always-true predicate and the
 * three-argument Unit function in fields.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Lambdas {
	private static final Function1<Object, Boolean> TRUE_PREDICATE;

	private static final TriFunction<Object, Object, Object, Unit> UNIT_FUNCTION3;

	static {
		Function1<Object, Object> identity = Lambdas$Identity.INSTANCE;
		TRUE_PREDICATE = Lambdas$TrueFunction1.INSTANCE;
		Function1 nullFunction1 = Lambdas$NullFunction1.INSTANCE;
		Function1<Object, Unit> unitFunction1 = Lambdas$UnitFunction1.INSTANCE;
		Function2<Object, Object, Unit> unitFunction2 = Lambdas$UnitFunction2.INSTANCE;
		UNIT_FUNCTION3 = Lambdas$UnitFunction3.INSTANCE;
	}

	public static final <T> Function1<T, Boolean> truePredicate() {
		// This unchecked cast is sound for any T because the predicate never reads its argument
		// and always returns Boolean.TRUE.
		return (Function1<T, Boolean>) TRUE_PREDICATE;
	}

	public static final TriFunction<Object, Object, Object, Unit> unitFunction3() {
		return UNIT_FUNCTION3;
	}
}
