package o

import io.reactivex.Single

/** The source MessagesClient requests a message by id from. */
interface MessagesApi {
    fun createRequest(id: String): Single<Any>
}
