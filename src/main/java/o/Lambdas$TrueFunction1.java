/*
 * A shared singleton one-argument predicate, with arity 1, that returns Boolean.TRUE for every
 * input, null included.
 */
package o;

import kotlin.jvm.functions.Function1;

final class Lambdas$TrueFunction1 extends ArityFunction implements Function1 {
	public static final Lambdas$TrueFunction1 INSTANCE = new Lambdas$TrueFunction1();

	@Override
	public final Object invoke(Object obj) {
		return Boolean.TRUE;
	}

	Lambdas$TrueFunction1() {
		super(1);
	}
}
