package o

/**
 * Payment types with their numeric codes.
 *
 * @param value numeric code of the payment type
 */
enum class PaymentType(@JvmField val value: Int){
   /**
    * Codes are distinct, and DEFAULT holds the lowest code, zero.
    */
   BP_FNBO(3),
BP_VISA(2),
BP_GASOLINE(1),
DEFAULT(0)

}
