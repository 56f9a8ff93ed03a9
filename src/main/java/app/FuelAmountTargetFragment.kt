package app

/**
 * A screen that opens the fuel amount screen as its target fragment and is handed back the amount
 * the user confirms there.
 */
interface FuelAmountTargetFragment {

    var selectedAmountType: FuelAmountType?

    var hasSelection: Boolean
}
