package app

import java.io.Serializable

/**
 * The amount chosen on the fuel amount screen: a full tank or a fixed amount set on the seek bar.
 * Kept in the fragment's arguments and saved state, so every subtype is Serializable.
 */
sealed class FuelAmountType : Serializable

class FullTank : FuelAmountType()

/**
 * [amount] starts at the seek bar's own starting value and follows the seek bar as it moves.
 */
class FixedAmount(var amount: Int? = 50) : FuelAmountType()
