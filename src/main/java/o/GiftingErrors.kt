package o

// The share-points errors. The presenter and GiftingRepositoryImpl throw the first four; the
// fragment's dialog names the last four, which nothing in the tree throws. No code pairs the two
// sets, so they stay apart (the first four get the fragment's fallback dialog).

object GiftingUnavailableException : GiftingError()

object GiftingDisabledException : GiftingError()

object GiftingNotPermittedException : GiftingError()

object GiftLimitReachedException : GiftingError()

class IneligibleException : GiftingError()

class GiftingFailedException : GiftingError()

class GiftingNotAllowedException : GiftingError()

class UpdateInfoRequiredException : GiftingError()
