package o

/** The code screen VerifyPhoneFragment.newInstance opens. */
class LinkPhoneVerificationFragment : VerifyPhoneFragment()
