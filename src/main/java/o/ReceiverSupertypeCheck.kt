/*
 * Checks a function declaration's receiver, taking the extension receiver before the dispatch
 * receiver. It returns an error message unless the return type is a subtype of the receiver type
 * or MessageRegistry.write accepts the pair.
 */
package o

internal object ReceiverSupertypeCheck : (FunctionDeclaration) -> String? {
    override fun invoke(checker: FunctionDeclaration): String? {
        val receiver = checker.extensionReceiver() ?: checker.dispatchReceiver()
        val inspector = MessageRegistry.instance as DeviceInspector
        var isValid = false
        // With no receiver at all the check fails without consulting write.
        if (receiver != null) {
            val returnType = checker.returnType()
            val isReceiverSupertypeOfReturnType =
                    if (returnType != null) TypeChecks.Default.isSubtype(returnType, receiver.type()) else false
            // write runs only when the subtype test is false, including when the return type is
            // null, because || short-circuits.
            isValid = isReceiverSupertypeOfReturnType || MessageRegistry.write(checker, receiver)
        }
        if (!isValid) {
            return "receiver must be a supertype of the return type"
        }
        return null
    }

}
