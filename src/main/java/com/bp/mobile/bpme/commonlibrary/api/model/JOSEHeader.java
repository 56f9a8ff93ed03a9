/*
 * Holds the three header fields of a token (kid, typ, alg), which Gson fills from the
 * Base64-decoded first dot-separated segment in IDToken.decode; it is carried across a Parcel as
 * three strings.
 */
package com.bp.mobile.bpme.commonlibrary.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class JOSEHeader implements Parcelable
{
	/** Creator to create parcelable */
	public static final Creator<JOSEHeader> CREATOR = new Creator<JOSEHeader>()
	{
		@Override
		public JOSEHeader createFromParcel(final Parcel parcel)
		{
			return new JOSEHeader(parcel);
		}

		@Override
		public JOSEHeader[] newArray(final int size)
		{
			return new JOSEHeader[size];
		}
	};

	/** key ID */
	@SerializedName(value = "kid") public String kid;
	/** Type */
	@SerializedName(value = "typ") public String typ;
	/** Algorithm */
	@SerializedName(value = "alg") public String alg;
    
    public JOSEHeader() {}

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The strings are written as kid, typ, alg, and the Parcel constructor reads them in that
        // order; changing one side alone would swap values.
        dest.writeString(kid);
        dest.writeString(typ);
        dest.writeString(alg);
    }

    protected JOSEHeader(Parcel in)
    {
        kid = in.readString();
        typ = in.readString();
		alg = in.readString();
	}
}
