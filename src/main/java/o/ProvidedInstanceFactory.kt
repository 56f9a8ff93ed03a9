/*
 * Function object that returns the result of ProvidedInstance.create() each time it is invoked.
 */
package o

internal object ProvidedInstanceFactory : () -> ProvidedInstance {
    override fun invoke(): ProvidedInstance {
        return ProvidedInstance.create()
    }
}
