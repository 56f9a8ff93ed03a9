/*
 * Passes the factory and a null second argument to ConstraintLayout$Measurer; the null check on
 * factory runs only after the superclass constructor.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Placeholder<T> extends ConstraintLayout$Measurer<T> {
	public Placeholder(Function0<? extends T> factory) {
		super(factory, null);
		Intrinsics.checkNotNullParameter(factory, "");
	}
}
