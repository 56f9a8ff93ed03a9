package o

/**
 * Whether the amount screen's "fill my tank" switch may be turned off (FillTankOptional) or is on
 * and locked (FillTankForced, e.g. for a fuel card).
 */
sealed class FillTankMode

object FillTankOptional : FillTankMode()

object FillTankForced : FillTankMode()
