/*
 * Specialises MutableValueHolder to hold ProgressbarDetails values, with no members of its own.
 */
package o;

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.ProgressbarDetails;

public final class ProgressbarDetailsBase extends MutableValueHolder<ProgressbarDetails> {
}
