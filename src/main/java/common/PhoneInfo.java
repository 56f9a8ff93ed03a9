/*
 * Gson model holding a list of phone-number strings under the JSON key phone_num, null until set.
 */
package common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhoneInfo {
    @SerializedName(value="phone_num")
    @Expose
    private List<String> phoneNum;

    public PhoneInfo() {
        super();
        this.phoneNum = null;
    }
}
