package common

import retrofit2.HttpException

/** Guess: the tree pins no codes; a client error (4xx, e.g. a wrong code) may be tried again, a server error may not. */
fun HttpException.isRetryable(): Boolean = code() in 400..499
