/*
 * Declares the two asynchronous Cardinal operations, initializing with a bin and authenticating
 * with a server JWT, each emitting one Result.
 */
package com.bp.mobile.bpme.mbasslibrary.cardinal

import android.app.Activity
import android.content.Context
import com.bp.mobile.bpme.mbasslibrary.model.Result
import io.reactivex.Single

interface CardinalService {
    fun initialize(context: Context, bin: String): Single<Result>
    fun authenticate(activity: Activity, serverJwt: String, type: String): Single<Result>
}
