// Stand-in for the Braintree Android SDK's com.braintreepayments.api.PostalAddress
// (the SDK is not served by the package registries reached here). Only the members the app calls.
package com.braintreepayments.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A billing or shipping address returned with a payment method; the app reads its postal code.
 */
public class PostalAddress implements Parcelable {
    private String postalCode;

    public PostalAddress() {
    }

    protected PostalAddress(Parcel in) {
        postalCode = in.readString();
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(postalCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PostalAddress> CREATOR = new Creator<PostalAddress>() {
        @Override
        public PostalAddress createFromParcel(Parcel in) {
            return new PostalAddress(in);
        }

        @Override
        public PostalAddress[] newArray(int size) {
            return new PostalAddress[size];
        }
    };
}
