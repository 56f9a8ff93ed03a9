package o

/** Told the outcome of a referral load (ReferralLinkCreator.loadReferral); onEmpty when there is none. */
interface PayloadCarrier {
    fun onEmpty()
}
