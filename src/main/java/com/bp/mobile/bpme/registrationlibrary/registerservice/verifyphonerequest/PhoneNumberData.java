package com.bp.mobile.bpme.registrationlibrary.registerservice.verifyphonerequest;

/** The number, its country code, the entered code (null when requesting one) and the sid. */
public final class PhoneNumberData {
    private String countryCode;
    private String phoneNumber;
    private String code;
    private String sid;

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
