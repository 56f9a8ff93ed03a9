/*
 * Interface with no members of its own that ties PhoneNumberFragment to its presenter type.
 */
package o

interface PhoneNumberPresenterContract : PhoneEntryPresenter
