/*
 * Closed, serializable set of exactly two singleton cases.
 */
package o

import java.io.Serializable

sealed class HttpLoggingInterceptor : Serializable {

    object Primary : HttpLoggingInterceptor()

    object Secondary : HttpLoggingInterceptor()
}
