package o

/** The base class o.Audience extends; nothing calls a member. */
open class BaseAudience<T>
