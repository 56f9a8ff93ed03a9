/*
 * A shared singleton one-argument function, with arity 1 given to ArityFunction, that discards its
 * argument and returns Kotlin's Unit.INSTANCE.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class Lambdas$UnitFunction1 extends ArityFunction implements Function1 {
	public static final Lambdas$UnitFunction1 INSTANCE = new Lambdas$UnitFunction1();

	Lambdas$UnitFunction1() {
		super(1);
	}

	@Override
	public final Object invoke(Object obj) {
		return Unit.INSTANCE;
	}
}
