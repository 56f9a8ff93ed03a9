/*
 * Declares an interface that adds nothing beyond the ClientApi contract it extends.
 */
package o

interface PersonSocketClientApi : ClientApi
