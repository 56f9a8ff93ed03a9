package o;

import com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.requestandregister.RequestVnrGeneral;
import com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.requestandregister.ResponseVnrGeneral;

import io.reactivex.Single;

public interface VnrService {

	/**
	 * Both calls carry the same annotations and differ only in payload and response type. Each
	 * Single emits a single response or an error.
	 */
	@MessageCenterModelProvider
	@ApiPath(write = "xmlFuelApp")
	Single<ResponseVnrGeneral.ResponseVnrcip> sendVnrcip(@Payload RequestVnrGeneral.RequestVnrcip request);

	@MessageCenterModelProvider
	@ApiPath(write = "xmlFuelApp")
	Single<ResponseVnrGeneral.ResponseVnrcr> sendVnrcr(@Payload RequestVnrGeneral.RequestVnrcr request);
}
