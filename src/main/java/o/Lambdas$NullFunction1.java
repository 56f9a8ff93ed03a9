/*
 * A shared singleton one-argument function, with arity 1, that ignores its argument and always
 * returns null.
 */
package o;

import kotlin.jvm.functions.Function1;

final class Lambdas$NullFunction1 extends ArityFunction implements Function1 {
	public static final Lambdas$NullFunction1 INSTANCE = new Lambdas$NullFunction1();

	Lambdas$NullFunction1() {
		super(1);
	}

	@Override
	public final Object invoke(Object obj) {
		return null;
	}
}
