/*
 * Declares what a user profile screen's presenter must offer: loading with a Context, refreshing,
 * saving edited profile fields (ending in a Calendar date of birth), saving an email, and
 * submitting values with an AppStoreRating. It extends BasePresenter and sets no call order.
 */
package o

import android.content.Context

import java.util.Calendar

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

interface UserInfoPresenter : BasePresenter {

    fun load(context: Context)

    fun refresh()

    fun loadDetails()

    fun saveRating(value: String, rating: AppStoreRating)

    fun save(context: Context, location: String, header: String, value: String, number: String, country: String, title: String, email: String, city: String, dateOfBirth: Calendar)

    fun saveChanges()

    fun getSavedEmail(): String?

    fun isValidEmail(email: String): Boolean

    fun saveField(value: String)

    fun submitWithContext(value: String, context: Context)

    fun saveEmail(email: String)

    fun submitWithRating(value: String, rating: AppStoreRating)
}
