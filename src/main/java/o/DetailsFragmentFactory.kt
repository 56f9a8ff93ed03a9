package o

/** Makes the account module's details screen (AccountModuleImpl.showDetails). */
object DetailsFragmentFactory {
    fun create() = DetailsFragment()
}
