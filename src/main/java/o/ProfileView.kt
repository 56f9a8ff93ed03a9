/*
 * Profile events contract that also requires a way to add content views.
 */
package o

interface ProfileView : ProfileEvents {

    fun addContentView()

}
