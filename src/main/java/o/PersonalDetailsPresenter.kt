package o

import android.content.Context
import java.util.Calendar

/** The personal details form's presenter (PersonalDetailsFragment): the profile form's, with the address and date of birth. */
interface PersonalDetailsPresenter : AccountPresenter {
    /** Fills the personal details fields from the user's details. */
    fun load()

    fun update(privateNumber: String, type: FieldType)

    fun submitForm(fName: String, context: Context)

    /** Puts the shown date of birth ("dd/MM/yyyy") into the form's date picker. */
    fun parseDateOfBirth(dateOfBirth: String)

    fun updateDetails(
        context: Context,
        firstName: String,
        lastName: String,
        email: String,
        postcode: String,
        title: String,
        houseNumber: String,
        town: String,
        addressLine2: String,
        dateOfBirth: Calendar?,
    )
}
