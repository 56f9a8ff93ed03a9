package o

import java.lang.reflect.Member
import java.lang.reflect.Type

internal object UnsupportedCaller : Caller {
    override val member: Member? get() = null

    override val returnType: Type get() = Void.TYPE

    override val parameterTypes: List<Type> get() = emptyList()

    /**
     * Always throws, whatever the arguments; member is null, so there is nothing to invoke.
     */
    override fun call(args: Array<Any?>): Any {
        throw UnsupportedOperationException("call/callBy are not supported for this declaration.")
    }
}
