package common;

public class ContactPayload {
    /**
     * Serialized under phoneDetails. Nothing here assigns it.
     */
    @JsonName(value="phoneDetails")
    @Field
    private PhoneInfo phoneDetails;

    public ContactPayload() {
        super();
    }
}
