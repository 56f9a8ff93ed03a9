/*
 * Maps the soap12:Body element of a SOAP XML message with Simple XML; non-strict mode skips
 * unknown elements, and a missing SelectRecipientData child leaves the field null.
 */
package com.bp.mobile.bpme.feedbacklibrary.retrofit.feedback.receive.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Body", strict = false)
public class Body {
    @Element(name = "SelectRecipientData", required = false)
    private SelectRecipientData SelectRecipientData;

    public SelectRecipientData getSelectRecipientData() {
        return SelectRecipientData;
    }

    public void setSelectRecipientData(SelectRecipientData SelectRecipientData) {
        this.SelectRecipientData = SelectRecipientData;
        }
}
