package common

/** The result of [Mappable.map]; nothing reads a member (guess: a marker). */
interface Mapped<R>
