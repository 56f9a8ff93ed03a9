package o

/**
 * A rating entry that UserInfoStore counts by key; its callers use no member of it.
 */
class AppStoreRating
