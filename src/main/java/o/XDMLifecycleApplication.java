package o;

import android.content.Context;

/**
 * Contract shared by VariantSerializer and CardPresenter: the card form presenter's members that
 * the add-card screen's AddCardPresenter does not name.
 */
public interface XDMLifecycleApplication {
    void openPolicy(Context context);

    void loadUserDetails();

    void validateContactField(String day, ContactField contactField, PayloadResponse payLoadEvent);

    void addMandatoryFields();
}
