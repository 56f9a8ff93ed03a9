package o

/**
 * The dependency scope that resolves a definition's dependencies: Koin's Scope.
 */
typealias CloudMessage = org.koin.core.scope.Scope

/**
 * The parameters a definition is called with: Koin's ParametersHolder.
 */
typealias getSavedDefaultGoogleSignInAccount = org.koin.core.parameter.ParametersHolder
