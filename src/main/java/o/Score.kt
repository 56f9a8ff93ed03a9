package o

/**
 * One of the values [CouponCode] holds and compares. Guess: nothing in the tree reads a member of it,
 * so it holds none.
 */
class Score
