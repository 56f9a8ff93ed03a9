/*
 * Lists the tutorial pages, each holding a drawable id plus title and description string ids.
 * Entries are grouped by suffix and numbered from 1 to 3. Page n of every group uses the same
 * title and description ids, given as raw integers, while the images differ by group.
 */
package app

import com.bp.mobile.bpme.uk.R

/**
 * JvmField exposes the three ids as plain fields to Java callers, with no getters.
 */
enum class TutorialPage(@JvmField val imageRes: Int, @JvmField val titleRes: Int, @JvmField val descriptionRes: Int) {
	REWARDS_BPMEAU_1(R.drawable.ic_tutorial_rewards, 2131887034, 2131887031),
	PAY_FOR_FUEL_BPMEAU_2(R.drawable.ic_pay_for_fuel, 2131887035, 2131887032),
	BASKET_BPMEAU_3(R.drawable.ic_basket, 2131887036, 2131887033),
	WELCOME_BPMEUK_1(R.drawable.ic_welcome_to_bp_me, 2131887034, 2131887031),
	PAY_FOR_FUEL_BPMEUK_2(R.drawable.ic_pay_for_fuel, 2131887035, 2131887032),
	BASKET_BPMEUK_3(R.drawable.ic_basket, 2131887036, 2131887033),
	WELCOME_BPMEUSA_1(R.drawable.ic_tutorial_welcome_to_bp_me, 2131887034, 2131887031),
	PAY_FOR_FUEL_BPMEUSA_2(R.drawable.ic_tutorial_rewards, 2131887035, 2131887032),
	BASKET_BPMEUSA_3(R.drawable.ic_tutorial_pay_us, 2131887036, 2131887033),
	WELCOME_BPMENL_1(R.drawable.ic_welcome_to_bp_me, 2131887034, 2131887031),
	WELCOME_BPMENL_2(R.drawable.ic_pay_for_fuel, 2131887035, 2131887032),
	WELCOME_BPMENL_3(R.drawable.ic_basket_freebees, 2131887036, 2131887033)
}
