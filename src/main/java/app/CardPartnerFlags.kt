/*
 * Holds one mutable on/off flag per card partner, each tied by JsonKey to a JSON name; all flags
 * default to false.
 */
package app

data class CardPartnerFlags(
    @field:JsonKey(name = "Scorecard")
    var scorecard: Boolean = false,
    @field:JsonKey(name = "Citi")
    var citi: Boolean = false,
    @field:JsonKey(name = "Bb&t")
    var bbt: Boolean = false,
    @field:JsonKey(name = "Commerce")
    var commerce:Boolean = false,
    @field:JsonKey(name = "Amplifi")
    var amplifi: Boolean = false
)
