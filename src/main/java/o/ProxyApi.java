package o;

import com.bp.mobile.bpme.rivendelllibrary.retrofit.model.rivcalls.accessToken.RequestNvGeneral;
import com.bp.mobile.bpme.rivendelllibrary.retrofit.model.rivcalls.accessToken.ResponseNvGeneral;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The proxy client's XML service (ProfileDataUpdateSupplier creates it from ApiClient's Retrofit): the
 * nvo access-token call, the IDP twin of ListViewItem's nvcip call.
 */
public interface ProxyApi {
	// The path is ListViewItem's: the tree pins no other for this call (a guess).
	@MessageCenterModelProvider
	@POST("xmlFuelApp")
	Observable<ResponseNvGeneral.ResponseNvo> send(@Body RequestNvGeneral.RequestNvo request);
}
