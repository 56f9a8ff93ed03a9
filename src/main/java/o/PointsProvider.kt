package o

/**
 * The source of the cached points balance (PointsBalanceHelper): its callers read the balance
 * through PointsCache, so the type adds no members.
 */
interface PointsProvider
