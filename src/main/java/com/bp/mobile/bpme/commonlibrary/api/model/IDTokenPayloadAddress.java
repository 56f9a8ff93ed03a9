package com.bp.mobile.bpme.commonlibrary.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Full parsed ID token payload. IDToken.decode parses into this type but keeps only exp, iat and
 * customAttributes.
 */
@SuppressWarnings({"CanBeFinal", "WeakerAccess"})
public class IDTokenPayloadAddress implements Parcelable
{
    /** Creator to create parcelable */
    public static final Creator<IDTokenPayloadAddress> CREATOR = new Creator<IDTokenPayloadAddress>()
    {
        @Override
        public IDTokenPayloadAddress createFromParcel(final Parcel parcel)
        {
            return new IDTokenPayloadAddress(parcel);
        }

        @Override
        public IDTokenPayloadAddress[] newArray(final int size)
        {
            return new IDTokenPayloadAddress[size];
        }
    };

    /** Access Token hash */
    @SerializedName(value = "at_hash") public String atHash;
    /** Unique concise identifier of the user */
    public String sub;
    // No JSON key is given, so the field name itself is the key.
    public String zoneinfo;
	/** Flag which represents whether the user's e-mail address has been verified or not */
	@SerializedName(value = "email_verified") public boolean emailVerified;
    public String profile;
    /** Token Issuer */
    public String iss;
	/** Shortcut name that the user wants to be referred to */
	@SerializedName(value = "preferred_username") public String preferredUsername;
    /**
     * Given  name  (s)  of  the  end user. Note that in some cultures, people can have multiple given names; all can be present, with the names being separated by space characters
     */
    @SerializedName(value = "given_name") public String givenName;
    /**
     * End  user’s  locale, represented as a BCP47 [RFC5646] language tag. This is typically an ISO 639-1 Alpha-2 [ISO639‑1] language code in lowercase and an ISO 3166-1 Alpha‑2 [ISO3166‑1]
     * country code in uppercase, separated by a dash.  For example, en-US or fr-CA. As a compatibility note, some implementations have used an underscore as the separator rather than a dash,
     * for example, en_US; Relying Parties may choose to accept this locale syntax as well
     */
    public String locale;
    /**
     * URL  of  the  end  user’s  profile  picture. This URL MUST refer to an image file (for example, a PNG, JPEG, or GIF image file), rather than to a Web page containing an image. Note that this
     * URL SHOULD specifically reference a profile photo of the end user suitable for displaying when describing the end user, rather than an arbitrary photo taken by the end user.
     */
    public String picture;
    /** A class with custom key/value pairs */
    @SerializedName(value = "custom_attributes") public IDTokenCustomAttributes customAttributes;
    /** Audience(s) that this ID Token is intended for */
    public String aud;
    /** Time the end user's information was last updated. */
    @SerializedName(value = "updated_at") public String updatedAt;
    /**
     * Casual name that the user wants to be referred to
     */
    public String nickname;
    /**
     * End  user's  full  name  in  displayable  form including all name parts, possibly including titles and suffixes, ordered according to the end user's locale and preferences
     */
    public String name;
    /** User phone number */
    @SerializedName(value = "phone_number")
    public String phoneNumber;
    /** ID Token expiry time */
    public int exp;
    /** Issued at(iat) value representing time that the JSON Web Token(JWT) was issued */
    public int iat;
    /**
     * Surname(s) or last name(s) of the end user.  Note that in some cultures, people can have multiple family names or no family name; all can be present, with the names being separated by space
     * characters
     */
    @SerializedName(value = "family_name") public String familyName;
    /** User email address */
    public String email;

    public IDTokenPayloadAddress() {}

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Fields are written in this fixed order, and the Parcel constructor reads them back in
        // the same order. A reorder on one side alone shifts every later field.
        dest.writeString(atHash);
        dest.writeString(sub);
        dest.writeString(zoneinfo);
        dest.writeByte(emailVerified ? (byte)1 : (byte)0);
        dest.writeString(profile);
        dest.writeString(iss);
        dest.writeString(preferredUsername);
        dest.writeString(givenName);
        dest.writeString(locale);
        dest.writeString(picture);
        // writeParcelable records null, so a missing customAttributes round-trips as null.
        dest.writeParcelable(customAttributes, flags);
        dest.writeString(aud);
        dest.writeString(updatedAt);
        dest.writeString(nickname);
        dest.writeString(name);
        dest.writeString(phoneNumber);
        dest.writeInt(exp);
        dest.writeInt(iat);
        dest.writeString(familyName);
        dest.writeString(email);
    }

    protected IDTokenPayloadAddress(Parcel in)
    {
		atHash = in.readString();
		sub = in.readString();
		zoneinfo = in.readString();
		// Nonzero reads as true; emailVerified is written as 1 or 0.
		emailVerified = in.readByte() != 0;
		profile = in.readString();
		iss = in.readString();
		preferredUsername = in.readString();
		givenName = in.readString();
		locale = in.readString();
		picture = in.readString();
		// The class loader must be IDTokenCustomAttributes' own so its CREATOR can be found.
		customAttributes = in.readParcelable(IDTokenCustomAttributes.class.getClassLoader());
		aud = in.readString();
		updatedAt = in.readString();
		nickname = in.readString();
		name = in.readString();
		phoneNumber = in.readString();
		exp = in.readInt();
		iat = in.readInt();
		familyName = in.readString();
		email = in.readString();
	}
}
