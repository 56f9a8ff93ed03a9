package o

/** The type bound of o.Audience's parameter; nothing calls a member. */
interface AudienceConstants
