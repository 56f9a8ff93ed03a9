package o

internal object DefaultValueCheck : (FunctionDeclaration) -> String? {
    override fun invoke(checker: FunctionDeclaration): String? {
        val lastParameter = CollectionHelpers.lastOrNull(checker.valueParameters())
        // No parameters, a default value or a vararg on the last one all fail; null means valid.
        val isValid = lastParameter != null &&
                !DefaultValues.hasDefaultValue(lastParameter) &&
                lastParameter.varargElementType() == null
        val inspector = MessageRegistry.instance as DeviceInspector
        if (!isValid) {
            return "last parameter should not have a default value or be a vararg"
        }
        return null
    }

}
