package com.bp.mobile.bpme.commonlibrary.model.station;

import com.google.gson.annotations.SerializedName;

/**
 * Address part of a station record: street, city, post code and telephone number.
 */
public class Loc {
    @SerializedName(value = "street")
    public String street;
    @SerializedName(value = "city")
    public String city;
    @SerializedName(value = "pc")
    public String pc;
    @SerializedName(value = "tel")
    public String tel;

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public String getPc() {
        return pc;
    }

    public String getTel() {
        return tel;
    }
}
