/*
 * A shared singleton three-argument TriFunction, with arity 3 given to ArityFunction, that ignores
 * every argument and returns Kotlin's Unit.INSTANCE.
 */
package o;

import kotlin.Unit;

final class Lambdas$UnitFunction3 extends ArityFunction implements TriFunction {
	public static final Lambdas$UnitFunction3 INSTANCE = new Lambdas$UnitFunction3();

	Lambdas$UnitFunction3() {
		super(3);
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		return Unit.INSTANCE;
	}
}
