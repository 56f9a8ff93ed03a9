package o;

public final class ChallengeValidator {
    /**
     * True only when the head declares a class that passes isEligible and is not named
     * KnownNames.EXCLUDED_NAME. A declaration of any other kind yields false.
     */
    public static final boolean validateTail(TypeExpression type) {
        RuntimeChecks.checkNotNull(type, "");
        Declaration declaration = type.getHead().getDeclaration();
        boolean z = false;
        if (declaration instanceof ClassDeclaration) {
            ClassDeclaration classDeclaration = (ClassDeclaration) declaration;
            if (DeclarationChecks.isEligible(classDeclaration)
                    && !RuntimeChecks.areEqual(DeclarationNames.nameOf(classDeclaration), KnownNames.EXCLUDED_NAME)) {
                z = true;
            }
        }
        return z;
    }

    // Follows the bound of a type parameter until a declaration that passes validateTail is found.
    public static final boolean validate(TypeExpression type) {
        Declaration declaration = type.getHead().getDeclaration();
        boolean z = false;
        if (!(declaration instanceof ParameterDeclaration)) {
            declaration = null;
        }
        ParameterDeclaration parameter = (ParameterDeclaration) declaration;
        if (parameter == null) {
            return false;
        }
        TypeExpression bound = BoundResolver.boundOf(parameter);
        // A bound that is itself a type parameter is followed in turn, so chains of parameters are
        // walked to their end.
        if (validateTail(bound) || validate(bound)) {
            z = true;
        }
        return z;
    }
}
