/*
 * Handles a tender-types Result for PaymentPresenter. A GetTenderTypes payload has its responses
 * bucketed by payment account type name, makes sure the TenderTypeHelper singleton exists, and
 * adds card field keys to the shared RequiredKeys singleton. Every Result, GetTenderTypes,
 * HttpError or any other type, comes back unchanged, wrapped in Single.just.
 */
package o;

import com.bp.mobile.bpme.mbasslibrary.model.MetaDataTenderTypes;
import com.bp.mobile.bpme.mbasslibrary.model.Payload.GetTenderTypes;
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError.HttpError;
import com.bp.mobile.bpme.mbasslibrary.model.Result;
import com.bp.mobile.bpme.mbasslibrary.model.SupportedTenderTypesResponse;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Groups the supported tender types and registers the required card field keys.
public final class ResultMapper implements Mapper {
    private PaymentPresenter presenter;

    public ResultMapper(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object object) {
        Result result = (Result) object;
        if (result instanceof GetTenderTypes) {
            GetTenderTypes resultData = (GetTenderTypes) result;
            Map<String, List<SupportedTenderTypesResponse>> groupedMetaDataTenderTypes = new HashMap<>();
            for (SupportedTenderTypesResponse supportedTenderTypesResponse : resultData.getResponse()) {
                // Responses keep the order they arrive in within each bucket, e.g. type names X,
                // Y, X give {X: [first, third], Y: [second]}.
                if (groupedMetaDataTenderTypes.containsKey(supportedTenderTypesResponse.getPaymentAccountTypeName())) {
                    ((List) groupedMetaDataTenderTypes.get(supportedTenderTypesResponse.getPaymentAccountTypeName())).add(supportedTenderTypesResponse);
                } else {
                    List metaDatas = new ArrayList();
                    metaDatas.add(supportedTenderTypesResponse);
                    groupedMetaDataTenderTypes.put(supportedTenderTypesResponse.getPaymentAccountTypeName(), metaDatas);
                }
            }
            // The helper singleton is created on first use and then shared by later calls.
            if (TenderTypeHelper.instance == null) {
                TenderTypeHelper.instance = new TenderTypeHelper();
            }
            for (SupportedTenderTypesResponse supportedTenderTypesResponse : resultData.getResponse()) {
                for (MetaDataTenderTypes tenderTypes : supportedTenderTypesResponse.getMetaData()) {
                    // A key is added only when its metadata marks it required and it appears in
                    // CardFieldKeys.getFieldKeys(); keys that are optional or not card keys are
                    // skipped.
                    if (tenderTypes.getRequired() && CardFieldKeys.getFieldKeys().contains(tenderTypes.getKey())) {
                        if (RequiredKeys.instance == null) {
                            RequiredKeys.instance = new RequiredKeys();
                        }
                        RequiredKeys companion = RequiredKeys.instance;
                        companion.requiredKeys.add(tenderTypes.getKey());
                    }
                }
            }

            // The card number, security code, expiry date and nickname keys are added every time a
            // GetTenderTypes arrives, whatever the response lists. The null check is repeated
            // before each access.
            if (RequiredKeys.instance == null) {
                RequiredKeys.instance = new RequiredKeys();
            }
            RequiredKeys companion2 = RequiredKeys.instance;
            companion2.requiredKeys.add(CardFieldKeys.CARDNUMBER.key);

            if (RequiredKeys.instance == null) {
                RequiredKeys.instance = new RequiredKeys();
            }
            companion2 = RequiredKeys.instance;
            companion2.requiredKeys.add(CardFieldKeys.SECURITYCODE.key);

            if (RequiredKeys.instance == null) {
                RequiredKeys.instance = new RequiredKeys();
            }
            companion2 = RequiredKeys.instance;
            companion2.requiredKeys.add(CardFieldKeys.EXPIRYDATE.key);

            if (RequiredKeys.instance == null) {
                RequiredKeys.instance = new RequiredKeys();
            }
            companion2 = RequiredKeys.instance;
            companion2.requiredKeys.add(CardFieldKeys.NICKNAME.key);
        } else if (result instanceof HttpError) {
            HttpError resultData = (HttpError) result;
            resultData.getMessage();
        }
        // apply returns a Single wrapping the input rather than the Result itself.
        return Single.just(result);
    }
}
