package o

import java.lang.reflect.Member
import java.lang.reflect.Type

/**
 * Calls the member behind a reflected declaration (UnsupportedCaller is the one that cannot).
 */
internal interface Caller {
    val member: Member?

    val returnType: Type

    val parameterTypes: List<Type>

    fun call(args: Array<Any?>): Any?
}
