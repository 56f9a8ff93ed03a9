package app

/**
 * Referenced beside each verification outcome in QffVerificationPresenter; nothing is reported with it.
 */
object ResultLog
