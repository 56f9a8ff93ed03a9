package o

/** An amount picked on the fuel amount entry screen: a full tank or a selected value. */
sealed class PaymentOption

object FullTankOption : PaymentOption()

class SelectedOption(val value: Int?) : PaymentOption()
