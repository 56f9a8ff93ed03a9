package o

/**
 * The confirm callback the amount screen hands on with a bottom sheet (FuelAmountView.showBottomSheet).
 */
interface BottomSheetListener
