package o

internal object OverrideEqualsCheck : (FunctionDeclaration) -> String? {
    /**
     * Returns an error message, or null when the function is declared in Any or overrides a
     * declaration from Any.
     */
    override fun invoke(checker: FunctionDeclaration): String? {
        val inspector = MessageRegistry.instance as DeviceInspector
        val container = checker.containingDeclaration()
        val overridesEqualsOfAny = (container is ClassDeclaration && BuiltInTypes.isAny(container)) ||
                checker.overriddenDeclarations().any {
                    val overriddenContainer = it.containingDeclaration()
                    overriddenContainer is ClassDeclaration && BuiltInTypes.isAny(overriddenContainer)
                }
        if (!overridesEqualsOfAny) {
            return "must override ''equals()'' in Any"
        }
        return null
    }
}
