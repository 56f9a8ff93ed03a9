package common

import java.io.Serializable

/**
 * The fuel amount chosen for a pay-at-pump order: a full tank or a preset amount.
 */
sealed class FuelAmountType : Serializable

class FullTank : FuelAmountType()

class PresetAmount(val amount: Int) : FuelAmountType()
