package common;

import java.util.List;

public class PhoneInfo {
    /**
     * Serialized under phone_num. The constructor leaves it null.
     */
    @JsonName(value="phone_num")
    @Field
    private List<String> phoneNum;

    public PhoneInfo() {
        super();
        this.phoneNum = null;
    }
}
