package o

/** Whether a Campaign Classic campaign runs. Guess: nothing in the tree turns one on, so none does. */
object CampaignClassicCore {
    fun isActive() = false
}
