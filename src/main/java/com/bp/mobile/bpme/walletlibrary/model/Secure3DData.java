/*
 * Moves the 3-D Secure card and cardholder details between screens as a Parcelable. Its thirteen
 * string fields go into and out of a Parcel in one fixed order: the parcel constructor reads that
 * order, writeToParcel writes it, and CREATOR is what the platform calls to rebuild an instance.
 */
package com.bp.mobile.bpme.walletlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The card and cardholder details the 3-D Secure setup page needs, handed to the screen as a
 * parcelable argument. The expiry year holds its last two digits.
 */
public class Secure3DData implements Parcelable {
    public String cardinalToken;
    public String correlationId;
    public String cardNumber;
    public String expirationYear;
    public String expirationMonth;
    public String firstName;
    public String lastName;
    public String address;
    public String city;
    public String postalCode;
    public String phone;
    public String countryCode;
    public String email;

    /**
     * Every field starts null; callers fill the public fields one at a time.
     */
    public Secure3DData() {
    }

    /**
     * Parcel strings carry no field names, so reads must match the write order exactly. Moving or
     * adding a field in only one of the two methods shifts every later value into the wrong field.
     */
    protected Secure3DData(Parcel in) {
        cardinalToken = in.readString();
        correlationId = in.readString();
        cardNumber = in.readString();
        expirationYear = in.readString();
        expirationMonth = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        address = in.readString();
        city = in.readString();
        postalCode = in.readString();
        phone = in.readString();
        countryCode = in.readString();
        email = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString gives null back, so unset fields survive the
        // round trip.
        dest.writeString(cardinalToken);
        dest.writeString(correlationId);
        dest.writeString(cardNumber);
        dest.writeString(expirationYear);
        dest.writeString(expirationMonth);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(postalCode);
        dest.writeString(phone);
        dest.writeString(countryCode);
        dest.writeString(email);
    }

    @Override
    public int describeContents() {
        // Zero, because no field holds a file descriptor.
        return 0;
    }

    /**
     * The platform finds this field by its name, so it must stay public, static and named CREATOR.
     */
    public static final Creator<Secure3DData> CREATOR = new Creator<Secure3DData>() {
        @Override
        public Secure3DData createFromParcel(Parcel in) {
            return new Secure3DData(in);
        }

        @Override
        public Secure3DData[] newArray(int size) {
            // Gives an array of nulls of the requested size.
            return new Secure3DData[size];
        }
    };
}
