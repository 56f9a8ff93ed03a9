// Stand-in for the ForgeRock Android SDK's SSOToken (the SDK is not served): the session token a
// sign-in journey ends with.
package org.forgerock.android.auth;

public class SSOToken {
    private final String value;

    public SSOToken(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SSOToken && value != null && value.equals(((SSOToken) other).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }
}
