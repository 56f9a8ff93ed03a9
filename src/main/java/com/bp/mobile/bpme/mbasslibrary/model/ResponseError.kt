/*
 * Models failed call outcomes as a Result subtype carrying an integer code; HTTP and SSL errors
 * may hold a parsed ErrorResponse, while the other two report their errorNumber as the code.
 */
package com.bp.mobile.bpme.mbasslibrary.model

sealed class ResponseError(open val code: Int) : Result() {
    data class HttpError(override val code: Int, val message: String, val errorResponse: ErrorResponse? = null) :
        ResponseError(code)

    data class SSLException(override val code: Int, val message: String, val errorResponse: ErrorResponse? = null) :
        ResponseError(code)

    data class CCAContinueError(val errorNumber: Int, val errorDescription: String) : ResponseError(errorNumber)

    data class CardinalInitialisedError(val errorNumber: Int, val errorDescription: String) : ResponseError(errorNumber)
}
