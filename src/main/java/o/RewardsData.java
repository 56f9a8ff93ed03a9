/*
 * Holds a list of Reward objects through DataHolder, adding no members.
 */
package o;

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.Reward;

import java.util.List;

public final class RewardsData extends DataHolder<List<? extends Reward>> {
}
