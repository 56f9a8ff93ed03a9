package o

/** A pair of values (ReferralLinkCreator.fallback). */
typealias endChangeAnimationIfNecessary<A, B> = kotlin.Pair<A, B>
