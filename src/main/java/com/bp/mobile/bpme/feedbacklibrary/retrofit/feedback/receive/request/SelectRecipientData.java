package com.bp.mobile.bpme.feedbacklibrary.retrofit.feedback.receive.request;

import o.Column;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Asks the feedback list for one recipient: the list id, the recipient's email and the column
 * that picks the recipient.
 */
@Root(name = "SelectRecipientData", strict = false)
public class SelectRecipientData {
    @Element(name = "LIST_ID")
    private long listId;

    @Element(name = "EMAIL", required = false)
    private String email;

    @Element(name = "COLUMN", required = false)
    private Column column;

    public long getListId() {
        return listId;
    }

    public void setListId(long listId) {
        this.listId = listId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Column getColumn() {
        return column;
    }

    public void setColumn(Column column) {
        this.column = column;
    }
}
