/*
 * Gson model that wraps one PhoneInfo under the JSON key phoneDetails.
 */
package common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactPayload {
    @SerializedName(value="phoneDetails")
    @Expose
    private PhoneInfo phoneDetails;

    public ContactPayload() {
        super();
    }
}
