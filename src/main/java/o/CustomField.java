package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One named value of a feedback request (rating, email, transaction id ...), sent as a
 * name/value pair.
 */
public class CustomField {

    @SerializedName(value = "name")
    @Expose
    private String name;

    @SerializedName(value = "value")
    @Expose
    private String value;

    public CustomField(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
