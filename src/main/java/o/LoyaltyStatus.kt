package o

/** The receipt screens' name for a receipt's loyalty status (LoyaltyType: its message per status). */
typealias LoyaltyStatus = LoyaltyType
