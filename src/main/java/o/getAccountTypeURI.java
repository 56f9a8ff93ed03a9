/*
 * Overrides a set of factory hooks from GetEventTransactionSuccessMockData that produce Kotlin
 * reflection objects. Declaration containers and classes come from a class, references come from a
 * reference's owner, name, signature and bound receiver, and types come from a classifier plus
 * type arguments. Lambda rendering reads the lambda class's Kotlin @Metadata, turns it into a
 * function object and renders that. When the metadata is absent or empty, rendering falls back to
 * the superclass. The reference and type hooks substitute getIsSiteOnline.INSTANCE as the
 * container whenever the owner is not a getAcceptancePartnertUri.
 */
package o;

import java.util.Collections;
import java.util.List;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KFunction;
import kotlin.reflect.KType;

public class getAccountTypeURI extends GetEventTransactionSuccessMockData {
    @Override
    public final KDeclarationContainer RemoteActionCompatParcelizer(Class cls, String name) {
        return new setPrintReceipt(cls, name);
    }

    @Override
    public final readJsonFile RemoteActionCompatParcelizer(Class cls) {
        return getAcceptanceLocationExternalId.MediaBrowserCompat$CustomActionResultReceiver(cls);
    }

    @Override
    public final String IconCompatParcelizer(Lambda companion) {
        // Delegates to the FunctionBase overload below, so both lambda paths render the same way.
        return MediaBrowserCompat$CustomActionResultReceiver(companion);
    }

    @Override
    public final String MediaBrowserCompat$CustomActionResultReceiver(FunctionBase mockData) {
        Intrinsics.checkNotNullParameter(mockData, "");
        // Without a @Metadata annotation, kFunction stays null and the superclass result is
        // returned.
        Metadata metadata = mockData.getClass().getAnnotation(Metadata.class);
        KFunction<Object> kFunction = null;
        if (metadata != null) {
            String[] d1 = metadata.d1();
            // An empty d1 array is treated as missing metadata, so the call falls through to the
            // superclass.
            if (d1.length == 0) {
                d1 = null;
            }
            if (d1 != null) {
                // Parses the d1 and d2 metadata strings into a pair; the first element is cast to
                // ScrollingAppBarLayoutBehavior and the second to getIdpID.ItemReceiver below.
                Pair pair = AnalyticsBaseWorker.IconCompatParcelizer(d1, metadata.d2());
                ScrollingAppBarLayoutBehavior behavior = (ScrollingAppBarLayoutBehavior) pair.IconCompatParcelizer;
                getIdpID.ItemReceiver itemReceiver = (getIdpID.ItemReceiver) pair.read;
                int[] mv = metadata.mv();
                // Only bit value 8 of the xi field is tested; for example, xi = 48 gives false and
                // xi = 8 gives true.
                boolean flagged = (metadata.xi() & 8) != 0;
                // The metadata version array and that flag are bundled for the deserialization
                // call below.
                ScrollingAppBarLayoutBehavior$SavedState$1 savedState = new ScrollingAppBarLayoutBehavior$SavedState$1(mv, flagged);
                Class cls = mockData.getClass();
                ApiClient apiClient = (ApiClient) itemReceiver;
                setRbMonetaryValue monetaryValue = (setRbMonetaryValue) behavior;
                getIdpID.ExtraBinderRequestResultReceiver binderReceiver = itemReceiver.MediaDescriptionCompat$1;
                Intrinsics.checkNotNullExpressionValue(binderReceiver, "");
                // Deserializes the function from the lambda class, the parsed data, a table built
                // from the receiver's field and the version bundle.
                updatePhoneOrEmail updateRequest = (updatePhoneOrEmail) UnlockingPumpResponse$MobileFuelTransactionResponse.IconCompatParcelizer(cls, apiClient, monetaryValue, new setRbPoints(binderReceiver), (GiftingRadioButton) savedState, (Function2) getIsAmocoFuelBrand$RemoteActionCompatParcelizer.IconCompatParcelizer);
                // Wraps the deserialized result with getIsSiteOnline.INSTANCE as its container.
                kFunction = (KFunction) new getFixedAmount((getAcceptancePartnertUri) getIsSiteOnline.INSTANCE, (SalesforceAccessTokenRepository$$ExternalSyntheticLambda0) updateRequest);
            }
        }
        if (kFunction != null) {
            // A null conversion result also falls back to the superclass.
            getFixedAmount fixedAmount = UnlockingPumpResponse$MobileFuelTransactionResponse.MediaBrowserCompat$CustomActionResultReceiver(kFunction);
            if (fixedAmount != null) {
                getPaymentAccountUri paymentAccountUri = getPaymentAccountUri.MediaBrowserCompat$CustomActionResultReceiver;
                getExtendedPaymentTenderData.CustomActionResultReceiver customActionResultReceiver = fixedAmount.IconCompatParcelizer_3;
                getResponseWithUpdatePaymentCardSuccessWithAnotherCode<Object> responseCode = getFixedAmount.read_4[0];
                // Invokes the stored supplier to get the value that is rendered, and checks that
                // it is not null.
                Object obj = customActionResultReceiver.invoke();
                Intrinsics.checkNotNullExpressionValue(obj, "");
                return getPaymentAccountUri.write((SalesforceAccessTokenRepository$$ExternalSyntheticLambda0) obj);
            }
        }
        return super.MediaBrowserCompat$CustomActionResultReceiver(mockData);
    }

    @Override
    public final KFunction write(AddFreebeesCardMockData$Companion reference) {
        // Each reference hook below keeps the owner only if it is a getAcceptancePartnertUri and
        // otherwise substitutes getIsSiteOnline.INSTANCE, then copies the name, signature and
        // bound receiver as given.
        KDeclarationContainer owner = reference.getOwner();
        return new getFixedAmount(owner instanceof getAcceptancePartnertUri ? (getAcceptancePartnertUri) owner : getIsSiteOnline.INSTANCE, reference.getName(), reference.getSignature(), reference.getBoundReceiver());
    }

    @Override
    public final CustomStoreAttributes read(getResponseWithCardVerificationError reference) {
        KDeclarationContainer owner = reference.getOwner();
        return new setSelectedSiteResources<>(owner instanceof getAcceptancePartnertUri ? (getAcceptancePartnertUri) owner : getIsSiteOnline.INSTANCE, reference.getName(), reference.getSignature(), reference.getBoundReceiver());
    }

    @Override
    public final getPostal_code read(AddRewardCardMockData$Companion reference) {
        KDeclarationContainer owner = reference.getOwner();
        return new setFixedAmount<>(owner instanceof getAcceptancePartnertUri ? (getAcceptancePartnertUri) owner : getIsSiteOnline.INSTANCE, reference.getName(), reference.getSignature(), reference.getBoundReceiver());
    }

    @Override
    public final getResponseWithRejectAuthorisationError read(getResponseWithAddPaypalSuccess reference) {
        KDeclarationContainer owner = reference.getOwner();
        return new setAcceptanceLocationExternalId<>(owner instanceof getAcceptancePartnertUri ? (getAcceptancePartnertUri) owner : getIsSiteOnline.INSTANCE, reference.getName(), reference.getSignature(), reference.getBoundReceiver());
    }

    @Override
    public final KType MediaBrowserCompat$CustomActionResultReceiver(MockDataUtils$Companion classifier, List<CustomStoreAttributes$Companion> list) {
        // The annotation list is always this fresh empty list, so the branch at the first if below
        // is the one taken.
        List emptyList = Collections.emptyList();
        Intrinsics.checkNotNullParameter(classifier, "");
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(emptyList, "");
        // Only ExtendedPaymentTenderData classifiers with a non-null descriptor are handled; any
        // other case reaches the throw at the end.
        ExtendedPaymentTenderData tenderData = classifier instanceof ExtendedPaymentTenderData ? (ExtendedPaymentTenderData) classifier : null;
        if (tenderData != null) {
            getBPmeAccessTokenSingle$lambda_2 descriptor = tenderData.MediaBrowserCompat$CustomActionResultReceiver();
            if (descriptor != null) {
                launchUrl typeConstructor = descriptor.RatingCompat();
                Intrinsics.checkNotNullExpressionValue(typeConstructor, "");
                List<CipUserIdentityRepository$$ExternalSyntheticLambda3> parameters = typeConstructor.IconCompatParcelizer();
                Intrinsics.checkNotNullExpressionValue(parameters, "");
                // The argument count must match the declared parameters; for example, 2 declared
                // parameters and 1 argument gives "Class declares 2 type parameters, but 1 were
                // provided."
                if (parameters.size() != list.size()) {
                    throw new IllegalArgumentException("Class declares " + parameters.size() + " type parameters, but " + list.size() + " were provided.");
                }
                getThreeDSecureInfo info;
                if (emptyList.isEmpty()) {
                    getThreeDSecureInfo.IconCompatParcelizer companion = getThreeDSecureInfo.write;
                    info = getThreeDSecureInfo.IconCompatParcelizer.IconCompatParcelizer();
                } else {
                    getThreeDSecureInfo.IconCompatParcelizer companion = getThreeDSecureInfo.write;
                    info = getThreeDSecureInfo.IconCompatParcelizer.IconCompatParcelizer();
                }
                // Builds the type from the info object, the type constructor and the arguments
                // with the flag true, then wraps it as a KType.
                return (KType) new SelectedPaymentInstruments((setMerchantAccountId) StoreRequest.IconCompatParcelizer(info, typeConstructor, list, true));
            }
        }
        // Reports both the classifier and its runtime class to identify what was rejected.
        throw new getNetworkTypeURI("Cannot create type for an unsupported classifier: " + classifier + " (" + classifier.getClass() + ')');
    }
}
