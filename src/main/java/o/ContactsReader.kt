/*
 * Each getter names a data kind and one of its columns, and read looks up that value among the
 * profile's data rows; a caller can check a permission first with isPermissionGranted.
 */
package o

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.Contacts
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.Profile
import androidx.core.content.ContextCompat

// Prefills the registration form from the device owner's contact card (the profile of the contacts provider).
object ContactsReader {
    /**
     * Zero is PackageManager.PERMISSION_GRANTED; any other result gives false.
     */
    fun isPermissionGranted(context: Context, permission: String) = ContextCompat.checkSelfPermission(context, permission) == 0

    /**
     * Only column is projected, so it is index 0; a null cursor or no matching row gives null, and
     * use closes the cursor.
     */
    private fun read(context: Context, type: String, column: String): String? =
        context.contentResolver.query(Uri.withAppendedPath(Profile.CONTENT_URI, Contacts.Data.CONTENT_DIRECTORY), arrayOf(column), Data.MIMETYPE + "=?", arrayOf(type), null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }

    fun firstName(context: Context) = read(context, StructuredName.CONTENT_ITEM_TYPE, StructuredName.GIVEN_NAME)
    fun lastName(context: Context) = read(context, StructuredName.CONTENT_ITEM_TYPE, StructuredName.FAMILY_NAME)
    /**
     * With several addresses or numbers, only the first row returned is used.
     */
    fun email(context: Context) = read(context, Email.CONTENT_ITEM_TYPE, Email.ADDRESS)
    fun phoneNumber(context: Context) = read(context, Phone.CONTENT_ITEM_TYPE, Phone.NUMBER)

    // Guess: the existing-account dialog's "Log In" opens the app's log-in link.
    fun linkUrl() = "https://deeplinks.example/login"
}
