/*
 * An Accumulator fixed to HashMode.NONE whose append null-checks its arguments and records
 * nothing.
 */
package o;

public final class HashAccumulator extends Accumulator {
	public HashAccumulator() {
		super(HashMode.NONE);
	}

	@Override
	public final void append(HashMode hashMode, String str) {
		Checks.checkParameterNotNull(hashMode, "");
		Checks.checkParameterNotNull(str, "");
	}
}
