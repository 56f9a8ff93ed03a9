package o

import java.util.Date

/** The personal details form (PersonalDetailsFragment) as its presenter, DetailsPresenterImpl, sees it. */
interface DetailsFormListener : ProfileFormView {
    /** isHousePrivate: the address's second line. */
    fun fillForm(title: String, dateOfBirth: String, houseNumber: String, town: String, postcode: String, isHousePrivate: String)

    /** Asks before a changed first name is saved; text is the first name to go back to. */
    fun showConfirmDialog(text: String)

    /** Hands the form's values to the presenter's updateDetails. */
    fun submit()

    fun showPostcodeError()

    fun setDateOfBirth(dateOfBirth: Date)

    fun showFieldHint(type: String?, error: String?, isLoading: Boolean, inError: Boolean)
}
