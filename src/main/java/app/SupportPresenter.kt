/*
 * Adds a resume hook to the base presenter contract.
 */
package app

interface SupportPresenter : SupportBasePresenter {

    fun onResume()
}
