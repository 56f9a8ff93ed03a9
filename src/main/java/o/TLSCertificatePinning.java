/*
 * Abstract base offering a boolean test and pending results for F.
 */
package o;

import kotlin.Unit;

public abstract class TLSCertificatePinning<F> {
	public abstract boolean read(F f);

	public abstract PendingResult<Unit>[] pendingResults(F f);
}
