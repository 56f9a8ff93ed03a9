package o

import io.reactivex.Single

/** The home presenter's profile source. */
interface ProfileRepository {
    fun getProfileDetails(): Single<Any>
}
