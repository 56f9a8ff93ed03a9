/*
 * A serializable holder for seven address and phone fields. It writes them into a JSONObject under
 * keys that share a caller-given prefix.
 */
package o;

import java.io.Serializable;

import org.json.JSONObject;

public final class showProgressOnTop implements Serializable {
    private String address1;
    private String address2;
    private String city;
    private String country;
    private String phoneNumber;
    private String state;
    private String zip;

    public showProgressOnTop() {
    }

    public showProgressOnTop(String address1, String address2, String city, String state, String zip, String country, String phoneNumber) {
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.state = state;
        this.zip = zip;
        this.country = country;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Adds the seven fields to the given object and returns that same object, so calls can be
     * chained. For example, the prefix "billing_" yields keys such as "billing_city" and
     * "billing_phone_number". Under org.json, putting a null field removes that key instead of
     * storing a null.
     */
    public final JSONObject write(JSONObject object, String str) throws org.json.JSONException {
        object.put(str + "address1", this.address1);
        object.put(str + "address2", this.address2);
        object.put(str + "city", this.city);
        object.put(str + "state", this.state);
        object.put(str + "zip", this.zip);
        object.put(str + "country", this.country);
        object.put(str + "phone_number", this.phoneNumber);
        return object;
    }
}
