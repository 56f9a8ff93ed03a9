// Stand-in for the Braintree Android SDK's com.braintreepayments.api.PayPalAccountNonce
// (the SDK is not served by the package registries reached here). Only the members the app calls.
package com.braintreepayments.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The one-time nonce a PayPal approval returns, with the payer's email, phone, billing address and names.
 */
public class PayPalAccountNonce implements Parcelable {
    private final String string;
    private final String email;
    private final String phone;
    private final PostalAddress billingAddress;
    private final String firstName;
    private final String lastName;

    public PayPalAccountNonce(String string, String email, String phone, PostalAddress billingAddress) {
        this(string, email, phone, billingAddress, "", "");
    }

    public PayPalAccountNonce(String string, String email, String phone, PostalAddress billingAddress,
                              String firstName, String lastName) {
        this.string = string;
        this.email = email;
        this.phone = phone;
        this.billingAddress = billingAddress;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    protected PayPalAccountNonce(Parcel in) {
        string = in.readString();
        email = in.readString();
        phone = in.readString();
        billingAddress = in.readParcelable(PostalAddress.class.getClassLoader());
        firstName = in.readString();
        lastName = in.readString();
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

    /** The payer's names; "" when the approval gave none. */
    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(string);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeParcelable(billingAddress, flags);
        dest.writeString(firstName);
        dest.writeString(lastName);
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
