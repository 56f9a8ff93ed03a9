// Stand-in for the Braintree Android SDK's com.braintreepayments.api.PayPalAccountNonce
// (the SDK is not served by the package registries reached here). Only the members the app calls.
package com.braintreepayments.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The one-time nonce a PayPal approval returns, with the payer's email, phone and billing address.
 */
public class PayPalAccountNonce implements Parcelable {
    private final String string;
    private final String email;
    private final String phone;
    private final PostalAddress billingAddress;

    public PayPalAccountNonce(String string, String email, String phone, PostalAddress billingAddress) {
        this.string = string;
        this.email = email;
        this.phone = phone;
        this.billingAddress = billingAddress;
    }

    protected PayPalAccountNonce(Parcel in) {
        string = in.readString();
        email = in.readString();
        phone = in.readString();
        billingAddress = in.readParcelable(PostalAddress.class.getClassLoader());
    }

    /** The nonce to send to the server. */
    public String getString() {
        return string;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public PostalAddress getBillingAddress() {
        return billingAddress;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(string);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeParcelable(billingAddress, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PayPalAccountNonce> CREATOR = new Creator<PayPalAccountNonce>() {
        @Override
        public PayPalAccountNonce createFromParcel(Parcel in) {
            return new PayPalAccountNonce(in);
        }

        @Override
        public PayPalAccountNonce[] newArray(int size) {
            return new PayPalAccountNonce[size];
        }
    };
}
