package com.bp.mobile.bpme.feedbacklibrary.retrofit.feedback.receive.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * The SOAP 1.2 envelope posted to the feedback XML API; its body carries the SelectRecipientData
 * query.
 */
@Root(name = "soap12:Envelope")
@Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")
public class RequestEnvelope {
    @Element(name = "soap12:Body", required = false)
    private Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }
}
