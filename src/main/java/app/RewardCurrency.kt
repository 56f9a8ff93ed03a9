package app

/** The currency the user's rewards are saved in; NONE when none is chosen. */
enum class RewardCurrency {
    NONE
}
