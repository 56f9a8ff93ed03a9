package o;

import com.bp.mobile.bpme.rivendelllibrary.retrofit.model.rivcalls.accessToken.RequestNvGeneral;
import com.bp.mobile.bpme.rivendelllibrary.retrofit.model.rivcalls.accessToken.ResponseNvGeneral;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * One of the XML services ApiClient holds (ResponseObservableSupplier creates it from ApiClient's
 * Retrofit): the nvcip access-token call, posted like VnrService's calls.
 */
public interface ListViewItem {
	@MessageCenterModelProvider
	@POST("xmlFuelApp")
	Observable<ResponseNvGeneral.ResponseNvcip> request(@Body RequestNvGeneral.RequestNvcip request);
}
