// Stand-in for the ForgeRock Android SDK's UserInfo (the SDK is not served): the signed-in user's
// claims from the sign-in server's userinfo endpoint, with the members the app reads.
package org.forgerock.android.auth;

import org.json.JSONObject;

public class UserInfo {
    private final String phoneNumber;
    private final Boolean phoneNumberVerified;
    private final Boolean emailVerified;
    private final JSONObject raw;

    private UserInfo(String phoneNumber, Boolean phoneNumberVerified, Boolean emailVerified, JSONObject raw) {
        this.phoneNumber = phoneNumber;
        this.phoneNumberVerified = phoneNumberVerified;
        this.emailVerified = emailVerified;
        this.raw = raw;
    }

    public static UserInfoBuilder builder() {
        return new UserInfoBuilder();
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Boolean getPhoneNumberVerified() {
        return phoneNumberVerified;
    }

    public Boolean getEmailVerified() {
        return emailVerified;
    }

    /** All the claims, as the endpoint answered them. */
    public JSONObject getRaw() {
        return raw;
    }

    public static class UserInfoBuilder {
        private String phoneNumber;
        private Boolean phoneNumberVerified;
        private Boolean emailVerified;
        private JSONObject raw;

        public UserInfoBuilder phoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public UserInfoBuilder phoneNumberVerified(Boolean phoneNumberVerified) {
            this.phoneNumberVerified = phoneNumberVerified;
            return this;
        }

        public UserInfoBuilder emailVerified(Boolean emailVerified) {
            this.emailVerified = emailVerified;
            return this;
        }

        public UserInfoBuilder raw(JSONObject raw) {
            this.raw = raw;
            return this;
        }

        public UserInfo build() {
            return new UserInfo(phoneNumber, phoneNumberVerified, emailVerified, raw);
        }
    }
}
