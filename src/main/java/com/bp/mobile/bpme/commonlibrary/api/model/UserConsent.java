/*
 * Maps one consent record from a JSON reply onto Java fields, using SerializedName because the
 * keys carry a __c suffix and capitalised words. ResponseGetUserConsents reads the package-private
 * fields directly when converting to internal types. The getters and setters expose the same
 * fields to other callers without any checks.
 */
package com.bp.mobile.bpme.commonlibrary.api.model;

import com.google.gson.annotations.SerializedName;

public class UserConsent
{
    @SerializedName(value = "Application_Short_Name__c")
    String appName;

    /**
     * A missing Accepted__c key leaves this false, while string fields stay null when their keys
     * are absent.
     */
    @SerializedName(value = "Accepted__c")
    boolean accepted;

    @SerializedName(value = "Accepted_Time__c")
    String acceptedTime;

    @SerializedName(value = "Type__c")
    String consentType;

    @SerializedName(value = "Channel__c")
    String channelConsent;

    @SerializedName(value = "Id")
    String id;

    @SerializedName(value = "User__c")
    String userConsent;

    @SerializedName(value = "Application__c")
    String applicationConsent;

    @SerializedName(value = "attributes")
    Attributes attributes;

    /**
     * JSON keys match case-sensitively, so these two keys keep their capital C as written and
     * also accept the lowercase suffix used by the other fields.
     */
    @SerializedName(value = "Version__C", alternate = {"Version__c"})
    String version;

    @SerializedName(value = "Contact__C", alternate = {"Contact__c"})
    String contactConsent;

    /**
     * Unique_ID__c keeps its capitalised ID, and a key spelled any other way leaves this null.
     */
    @SerializedName(value = "Unique_ID__c")
    String uniqueID;

    public boolean isAccepted()
    {
        return accepted;
    }

    public void setAccepted(boolean accepted)
    {
        this.accepted = accepted;
    }

    public String getAcceptedTime()
    {
        return acceptedTime;
    }

    public void setAcceptedTime(String acceptedTime)
    {
        this.acceptedTime = acceptedTime;
    }

    public String getConsentType()
    {
        return consentType;
    }

    public void setConsentType(String consentType)
    {
        this.consentType = consentType;
    }

    public String getChannelConsent()
    {
        return channelConsent;
    }

    public void setChannelConsent(String channelConsent)
    {
        this.channelConsent = channelConsent;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getUserConsent()
    {
        return userConsent;
    }

    public void setUserConsent(String userConsent)
    {
        this.userConsent = userConsent;
    }

    public String getApplicationConsent()
    {
        return applicationConsent;
    }

    public void setApplicationConsent(String applicationConsent)
    {
        this.applicationConsent = applicationConsent;
    }

    public Attributes getAttributes()
    {
        return attributes;
    }

    public void setAttributes(Attributes attributes)
    {
        this.attributes = attributes;
    }

    /**
     * The conversions in ResponseGetUserConsents copy only the accepted flag, type, id, accepted
     * time and channel. Version, contact, appName, uniqueID and the remaining fields reach callers
     * through accessors like this one.
     */
    public String getVersion()
    {
        return version;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    public String getContactConsent()
    {
        return contactConsent;
    }

    public void setContactConsent(String contactConsent)
    {
        this.contactConsent = contactConsent;
    }

    public String getUniqueID()
    {
        return uniqueID;
    }

    public void setUniqueID(String uniqueID)
    {
        this.uniqueID = uniqueID;
    }

    public String getAppName()
    {
        return appName;
    }

    public void setAppName(String appName)
    {
        this.appName = appName;
    }
}
