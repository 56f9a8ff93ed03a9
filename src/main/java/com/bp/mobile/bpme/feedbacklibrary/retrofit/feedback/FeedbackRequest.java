/*
 * Holds an email and a list of custom fields that Gson writes under the keys email and
 * customFields; @Expose keeps both fields when Gson filters by that annotation.
 */
package com.bp.mobile.bpme.feedbacklibrary.retrofit.feedback;

import java.util.List;

import com.google.gson.annotations.Expose;
import o.CustomField;
import com.google.gson.annotations.SerializedName;

public class FeedbackRequest {

    @SerializedName(value = "email")
    @Expose
    private String email;
    @SerializedName(value = "customFields")
    @Expose
    private List<CustomField> customFields = null;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public List<CustomField> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(List<CustomField> customFields) {
        this.customFields = customFields;
    }

}
