package o

/**
 * What is bound to a map (getUtcoffset); nothing calls it through this type.
 */
interface getSub
