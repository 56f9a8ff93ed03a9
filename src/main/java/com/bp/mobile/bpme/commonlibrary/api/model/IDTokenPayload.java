package com.bp.mobile.bpme.commonlibrary.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The part of an ID token payload the app keeps: expiry and issue times in seconds and the custom
 * attributes.
 */
public class IDTokenPayload implements Parcelable
{
    /** Creator to create parcelable */
    public static final Creator<IDTokenPayload> CREATOR = new Creator<IDTokenPayload>()
    {
        @Override
        public IDTokenPayload createFromParcel(final Parcel parcel)
        {
            return new IDTokenPayload(parcel);
        }

        @Override
        public IDTokenPayload[] newArray(final int size)
        {
            return new IDTokenPayload[size];
        }
    };

    /** ID Token expiry time */
    public int exp;
    /** ID Token issue time */
    public int iat;
    /** A class with custom key/value pairs */
    public IDTokenCustomAttributes customAttributes;

    public IDTokenPayload() {}

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(exp);
        dest.writeInt(iat);
        dest.writeParcelable(customAttributes, flags);
    }

    protected IDTokenPayload(Parcel in)
    {
        exp = in.readInt();
        iat = in.readInt();
        customAttributes = in.readParcelable(IDTokenCustomAttributes.class.getClassLoader());
    }
}
