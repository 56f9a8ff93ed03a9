package o

/**
 * Holds the [Builder] that [CouponCode] keeps. Guess: nothing in the tree reads a member of either,
 * so they hold none.
 */
class Indexable {
    class Builder
}
