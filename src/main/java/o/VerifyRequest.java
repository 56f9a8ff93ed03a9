package o;

import com.bp.mobile.bpme.registrationlibrary.registerservice.verifyphonerequest.PhoneNumberData;

/** The body of VerifyPhoneService's calls: the number data wrapped as reqData. */
public final class VerifyRequest {
    private PhoneNumberData reqData;

    public void setReqData(PhoneNumberData reqData) {
        this.reqData = reqData;
    }
}
