/*
 * Carries card entry fields, including the CVV, between Android components as a Parcelable; every
 * field is nullable.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import android.os.Parcel
import android.os.Parcelable

data class AddCreditCardDetails(
    val cardNumber: String?,
    val cardNickname: String?,
    val expiryDate: String?,
    val cvv: String?,
    val postalCode: String?,
) : Parcelable {
    /**
     * Reads strings in the same order writeToParcel writes them; reordering either side shifts
     * values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardNumber)
        parcel.writeString(cardNickname)
        parcel.writeString(expiryDate)
        parcel.writeString(cvv)
        parcel.writeString(postalCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AddCreditCardDetails> {
        override fun createFromParcel(parcel: Parcel): AddCreditCardDetails {
            return AddCreditCardDetails(parcel)
        }

        override fun newArray(size: Int): Array<AddCreditCardDetails?> {
            return arrayOfNulls(size)
        }
    }
}
