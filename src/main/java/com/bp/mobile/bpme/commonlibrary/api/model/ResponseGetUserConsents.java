/*
 * Carries a consent-service reply that Gson deserializes into a success flag, a message and an
 * array of UserConsent records, and converts that reply into the app's internal consent types. One
 * converter maps every record when consents are read. The other builds a single-entry result from
 * the first record for a create or update reply.
 */
package com.bp.mobile.bpme.commonlibrary.api.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import o.ResponseMarker;
import shared.ResponseModel;

public class ResponseGetUserConsents implements ResponseModel, ResponseMarker
{
    @SerializedName(value = "success")
    boolean success;

    @SerializedName(value = "userConsents")
    UserConsent[] userConsents;

    @SerializedName(value = "message")
    String message;

    public UserConsent[] getUserConsents()
    {
        return userConsents;
    }

    public void setUserConsents(UserConsent[] userConsents)
    {
        this.userConsents = userConsents;
    }

    public boolean isSuccess()
    {
        return success;
    }

    public void setSuccess(boolean success)
    {
        this.success = success;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public BPmeUserConsents convertConsentsProviderResponseToInternalClass()
    {
        List<BPmeUserConsent> bpmeUserConsentList = new ArrayList<>();
        // userConsents must be non-null. An empty array gives an empty BPmeUserConsents list, and
        // otherwise each record becomes one entry in array order.
        for(UserConsent internalUserConsent : userConsents) {
            bpmeUserConsentList.add(new BPmeUserConsent(internalUserConsent.accepted, internalUserConsent.consentType, internalUserConsent.id, internalUserConsent.acceptedTime, internalUserConsent.channelConsent, ""));
        }
        return new BPmeUserConsents(bpmeUserConsentList);
    }

    public BPmeCreateOrUpdateUserConsents convertCreateOrUpdateUserConsentsProviderResponseToInternalClass()
    {
        List<BPmeCreateOrUpdateUserConsent> bpMeCreateOrUpdateUserConsentList = new ArrayList<>();
        // This needs at least one record, since it reads userConsents[0].id; later records are
        // ignored, and the result list always holds exactly one entry.
        bpMeCreateOrUpdateUserConsentList.add(new BPmeCreateOrUpdateUserConsent(success, userConsents[0].id, message, ""));
        return new BPmeCreateOrUpdateUserConsents(bpMeCreateOrUpdateUserConsentList);
    }
}
