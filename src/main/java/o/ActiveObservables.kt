/*
 * Keeps a name, passed to NamedBase, together with the observables given at construction.
 */
package o

class ActiveObservables(name: String, vararg observables: Observable) : NamedBase(name) {
    private val observables: Array<out Observable>

    init {
        this.observables = observables
    }
}
