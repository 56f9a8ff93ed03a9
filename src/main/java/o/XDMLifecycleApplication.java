package o;

/**
 * Contract shared by VariantSerializer and CardPresenter: the card form presenter's members that
 * the add-card screen's AddCardPresenter does not name.
 */
public interface XDMLifecycleApplication {
    void loadUserDetails();

    void validateContactField(String day, ContactField contactField, PayloadResponse payLoadEvent);

    void addMandatoryFields();
}
