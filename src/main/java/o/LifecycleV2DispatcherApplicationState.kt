package o

/**
 * The refer-a-friend screen's source, made when the screen opens: the loyalty user-data loader, whose
 * answer holds the user's referral code and the points referrals earned this month and this year.
 */
class LifecycleV2DispatcherApplicationState : UserDataLoader()
