/*
 * Holds the custom claims of an ID token. Gson fills it from the custom_attributes object inside
 * the decoded token payload, and it travels inside IDTokenPayloadAddress when that class is
 * written to a Parcel. JSON keys are hyphenated names mapped by SerializedName, so a field's Java
 * name does not always match its key. The parcel format is a fixed run of strings followed by
 * boolean bytes, which the write method and the Parcel constructor must keep in step.
 */
package com.bp.mobile.bpme.commonlibrary.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IDTokenCustomAttributes implements Parcelable
{
    /**
     * Text forms of a boolean value; many flag-like attributes here, such as general-marketing or
     * is-phone-verified, are typed as strings rather than booleans.
     */
    public static final String TRUE = "true";
    public static final String FALSE = "false";

    /**
     * Android rebuilds instances through this creator, which hands the Parcel to the protected
     * constructor so fields are read back in write order.
     */
    public static final Creator<IDTokenCustomAttributes> CREATOR = new Creator<IDTokenCustomAttributes>()
    {
        @Override
        public IDTokenCustomAttributes createFromParcel(final Parcel parcel)
        {
            return new IDTokenCustomAttributes(parcel);
        }

        @Override
        public IDTokenCustomAttributes[] newArray(final int size)
        {
            return new IDTokenCustomAttributes[size];
        }
    };

    @SerializedName(value = "country-of-app") public String countryOfApp;
    @SerializedName(value = "vat-receipt-required") public String vatReceiptRequired;
    @SerializedName(value = "general-marketing") public String generalMarketing;
    @SerializedName(value = "personal-marketing") public String personalMarketing;
    @SerializedName(value = "is-phone-verified") public String isPhoneVerified;
    @SerializedName(value = "address-line") public String addressLine;
    @SerializedName(value = "loyalty-card") public String loyaltyCard;
    @SerializedName(value = "favourite-station") public String favouriteStation;
    @SerializedName(value = "birthdate") public String birthdate;
    /**
     * Boolean attributes (password, bpmeuk-tc, bpmeuk-pp, otp) stay false when their key is absent
     * from the JSON, while absent string attributes stay null.
     */
    @SerializedName(value = "password") public boolean password;
    @SerializedName(value = "bpmeuk-tc-latest-version") public String termsAndConditionsLatestVersion;
    @SerializedName(value = "salesforce-id") public String salesforceId;
    @SerializedName(value = "bpmeuk-pp-latest-version") public String privacyPolicyLatestVersion;
    /**
     * Key terms-conditions-accepted is a separate string attribute, distinct from both the boolean
     * at bpmeuk-tc and the version string at bpmeuk-tc-accepted.
     */
    @SerializedName(value = "terms-conditions-accepted") public String termsAccepted;
    @SerializedName(value = "bpmeuk-tc") public boolean termsAndConditionsAccepted;
    /**
     * There is no SerializedName here, so the JSON key is the field name itself; the same holds
     * for title.
     */
    public String phone;
    @SerializedName(value = "mobile-wallet") public String mobileWallet;
    @SerializedName(value = "bpmeuk-pp") public boolean privacyPolicyAccepted;
    @SerializedName(value = "bpmeuk-pp-accepted") public String privacyPolicyApprovedVersion;
    public String title;
    @SerializedName(value = "bpmeuk-tc-accepted") public String termsAndConditionsApprovedVersion;
    @SerializedName(value = "otp") public boolean otp;
    
    /**
     * Gson calls this no-argument constructor when building an instance from JSON, then sets each
     * field whose key is present.
     */
    public IDTokenCustomAttributes() {}

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The write order is fixed and differs from the field order. The constructor below must
        // read in exactly this order: eighteen strings, then four bytes. Adding a field means
        // adding it at the same position in both.
        dest.writeString(generalMarketing);
        dest.writeString(termsAccepted);
        dest.writeString(mobileWallet);
        dest.writeString(favouriteStation);
        dest.writeString(loyaltyCard);
        dest.writeString(phone);
        dest.writeString(personalMarketing);
        dest.writeString(countryOfApp);
        dest.writeString(vatReceiptRequired);
        dest.writeString(isPhoneVerified);
        dest.writeString(title);
        dest.writeString(birthdate);
        dest.writeString(addressLine);
        dest.writeString(termsAndConditionsApprovedVersion);
        dest.writeString(privacyPolicyApprovedVersion);
        dest.writeString(termsAndConditionsLatestVersion);
        dest.writeString(privacyPolicyLatestVersion);
        dest.writeString(salesforceId);
        // Each boolean takes one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte((byte) (termsAndConditionsAccepted ? 1 : 0));
        dest.writeByte((byte) (privacyPolicyAccepted ? 1 : 0));
        dest.writeByte((byte) (password ? 1 : 0));
        dest.writeByte((byte) (otp ? 1 : 0));
    }

    protected IDTokenCustomAttributes(Parcel in)
    {
		generalMarketing = in.readString();
		termsAccepted = in.readString();
		mobileWallet = in.readString();
		favouriteStation = in.readString();
		loyaltyCard = in.readString();
		phone = in.readString();
		personalMarketing = in.readString();
		countryOfApp = in.readString();
		vatReceiptRequired = in.readString();
		isPhoneVerified = in.readString();
		title = in.readString();
		birthdate = in.readString();
		addressLine = in.readString();
		termsAndConditionsApprovedVersion = in.readString();
		privacyPolicyApprovedVersion = in.readString();
		termsAndConditionsLatestVersion = in.readString();
		privacyPolicyLatestVersion = in.readString();
		salesforceId = in.readString();
		termsAndConditionsAccepted = in.readByte() != 0;
		privacyPolicyAccepted = in.readByte() != 0;
		password = in.readByte() != 0;
		otp = in.readByte() != 0;
	}
}
