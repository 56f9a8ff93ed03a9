/*
 * A shared singleton one-argument function, with arity 1 given to ArityFunction, that returns its
 * argument unchanged.
 */
package o;

import kotlin.jvm.functions.Function1;

final class Lambdas$Identity extends ArityFunction<Object> implements Function1<Object, Object> {
	public static final Lambdas$Identity INSTANCE = new Lambdas$Identity();

	Lambdas$Identity() {
		super(1);
	}

	@Override
	public final Object invoke(Object obj) {
		return obj;
	}
}
