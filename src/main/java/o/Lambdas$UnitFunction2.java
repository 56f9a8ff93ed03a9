/*
 * A shared singleton two-argument function, with arity 2 given to ArityFunction, that ignores both
 * arguments and returns Kotlin's Unit.INSTANCE.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class Lambdas$UnitFunction2 extends ArityFunction implements Function2 {
	public static final Lambdas$UnitFunction2 INSTANCE = new Lambdas$UnitFunction2();

	Lambdas$UnitFunction2() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return Unit.INSTANCE;
	}
}
