/*
 * Maps a RESULT XML element, read with Simple XML, into string fields plus an optional list of
 * column entries. Only SUCCESS is required, so parsing fails without it. Every other element may
 * be missing, which leaves its field null, and strict = false lets unknown elements pass. The
 * getters and setters only read and write these fields.
 */
package com.bp.mobile.bpme.feedbacklibrary.retrofit.feedback.receive.response;

import java.util.List;

import o.Column;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "RESULT", strict = false)
public class Result {
    @Element(name = "SUCCESS")
    private String success;

    @Element(name = "RecipientId", required = false)
    private String recipientId;

    @Element(name = "OptedIn", required = false)
    private String optedIn;

    @Element(name = "OptedOut", required = false)
    private String optedOut;

    @SuppressWarnings({"NullableProblems", "MismatchedQueryAndUpdateOfCollection"})
    @ElementList(name = "COLUMNS", required = false)
    private List<Column> columns;

    /**
     * Email and EMAIL are different element names because XML matching is case-sensitive, so each
     * one lands in its own field, email or email2.
     */
    @Element(name = "Email", required = false)
    private String email;

    @Element(name = "EMAIL", required = false)
    private String email2;

    @Element(name = "CreatedFrom", required = false)
    private String createdFrom;

    @Element(name = "EmailType", required = false)
    private String emailType;

    @Element(name = "ORGANIZATION_ID", required = false)
    private String organizationId;

    /**
     * Date-like values such as ResumeSendDate and LastModified are kept as raw strings with no
     * parsing.
     */
    @Element(name = "ResumeSendDate", required = false)
    private String resumeSendDate;

    @Element(name = "LastModified", required = false)
    private String lastModified;

    @Element(name = "CRMLeadSource", required = false)
    private String crmLeadSource;

    /**
     * OptedIn and OptedOut hold the raw element text, so callers must interpret it themselves.
     */
    public String getOptedIn() {
        return optedIn;
    }

    public void setOptedIn(String optedIn) {
        this.optedIn = optedIn;
    }

    public List<Column> getColumns() {
        return columns;
    }

    public void setColumn(List<Column> COLUMNS) {
        this.columns = COLUMNS;
    }

    /**
     * Returns the SUCCESS text as read, with no conversion to a boolean.
     */
    public String getSuccess() {
        return success;
    }

    public void setSuccess(String SUCCESS) {
        this.success = SUCCESS;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String Email) {
        this.email = Email;
    }

    public String getResumeSendDate() {
        return resumeSendDate;
    }

    public void setResumeSendDate(String ResumeSendDate) {
        this.resumeSendDate = ResumeSendDate;
    }

    public String getCrmLeadSource() {
        return crmLeadSource;
    }

    public void setCrmLeadSource(String CRMLeadSource) {
        this.crmLeadSource = CRMLeadSource;
    }

    public String getEmailType() {
        return emailType;
    }

    public void setEmailType(String EmailType) {
        this.emailType = EmailType;
    }

    public String getEmail2() {
        return email2;
    }

    public void setEmail2(String EMAIL) {
        this.email2 = EMAIL;
    }

    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String LastModified) {
        this.lastModified = LastModified;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String ORGANIZATION_ID) {
        this.organizationId = ORGANIZATION_ID;
    }

    public String getOptedOut() {
        return optedOut;
    }

    public void setOptedOut(String OptedOut) {
        this.optedOut = OptedOut;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(String RecipientId) {
        this.recipientId = RecipientId;
    }

    public String getCreatedFrom() {
        return createdFrom;
    }

    public void setCreatedFrom(String CreatedFrom) {
        this.createdFrom = CreatedFrom;
    }
}
