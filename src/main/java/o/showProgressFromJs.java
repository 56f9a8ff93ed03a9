/*
 * Builds one shared, configured request object when the class loads, and uses it in a single
 * static method that assembles a result from a setMerchantAccountId source. The static initializer
 * sets up a proceedWithRequest, gives it one type parameter, wraps it in a getActiveRequest, and
 * pushes its D_() value into each getFirstname that the static addOnConfigurationChangedListener()
 * call yields. Only then is it stored in currentRequest. RemoteActionCompatParcelizer reads
 * several parts of the source through getTransactionID helpers and maps the source's client list.
 * It adds an entry built from currentRequest's getActiveRequest and passes everything to
 * getTransactionID.write.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class showProgressFromJs {
    /**
     * Assigned once, at the end of the static initializer. After that it is only read: the method
     * below takes its MediaBrowserCompat$MediaItem$1 field as the launchUrl.
     */
    private static final proceedWithRequest currentRequest;

    static {
        proceedWithRequest request;
        request = new proceedWithRequest((CipAccessTokenRepository$$ExternalSyntheticLambda0) new VerifyPhoneNumberBodyDetails(isLocalPaymentEnabled.MediaBrowserCompat$CustomActionResultReceiver(), setFuelSelectionConstraint.MediaBrowserCompat$MediaItem), saveToken.INTERFACE, setFuelSelectionConstraint.MediaBrowserCompat$SearchResultReceiver.MediaBrowserCompat$CustomActionResultReceiver.RemoteActionCompatParcelizer(), getUserProfile.RemoteActionCompatParcelizer_3, BraintreeSharedPreferencesException.RemoteActionCompatParcelizer);
        request.RemoteActionCompatParcelizer = ClassModifier.ABSTRACT;
        request.MediaBrowserCompat$MediaItem = getBPmeAccessTokenSingle$lambda_3.MediaMetadataCompat$1;
        // A single type parameter named "T"
        List singletonList = Collections.singletonList(getUserConsentsService.IconCompatParcelizer((CipAccessTokenRepository$$ExternalSyntheticLambda0) request, UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP.write.IconCompatParcelizer(), getAssetsUrl.IN_VARIANCE, new reportCrash("T", false), 0, BraintreeSharedPreferencesException.RemoteActionCompatParcelizer));
        Intrinsics.checkNotNullExpressionValue(singletonList, "");
        // Type parameters may be set only once on a request. The guard throws if the request
        // already carries a list.
        if (!(request.MediaBrowserCompat$ItemReceiver == null)) {
            throw new IllegalStateException("Type parameters are already set for " + request.MediaBrowserCompat$CustomActionResultReceiver);
        }
        // The list is copied into an ArrayList because Collections.singletonList returns an
        // immutable list.
        request.MediaBrowserCompat$ItemReceiver = new ArrayList(singletonList);
        // This has to follow the previous assignment, because the getActiveRequest is built from
        // the type-parameter list stored there.
        request.MediaBrowserCompat$MediaItem$1 = new getActiveRequest(request, request.MediaBrowserCompat$ItemReceiver, request.IconCompatParcelizer, request.write_5);
        // Each getFirstname this static call returns receives the request's D_() value before the
        // request is stored in currentRequest.
        Iterator it = proceedWithRequest.addOnConfigurationChangedListener().iterator();
        while (it.hasNext()) {
            ((getFirstname) it.next()).MediaSessionCompat$QueueItem$1 = request.D_();
        }
        currentRequest = request;
    }

    /**
     * The source must not be null. The result comes from getTransactionID.write, fed with the
     * screen, the mapped N_() value, the first and leading elements, the combined client list and
     * the screen's MediaBrowserCompat$MediaItem() value. IconCompatParcelizer is then applied to
     * that with source.RemoteActionCompatParcelizer().
     */
    public static final CardClient$1 RemoteActionCompatParcelizer(setMerchantAccountId source) {
        Intrinsics.checkNotNullParameter(source, "");
        getTransactionID.MediaDescriptionCompat(source);
        Intrinsics.checkNotNullParameter(source, "");
        setDisplayFuelSelectionScreen screen = source.MediaBrowserCompat$SearchResultReceiver().H_();
        Intrinsics.checkNotNullExpressionValue(screen, "");
        UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP mapped = getActiveResult.write(source.N_());
        setMerchantAccountId first = getTransactionID.read(source);
        List<setMerchantAccountId> leading = getTransactionID.write(source);
        Iterable<ChromeCustomTabsInternalClient> clients = (Iterable) getTransactionID.IconCompatParcelizer(source);
        Intrinsics.checkNotNullParameter(clients, "");
        // The capacity is presized from the client count when it is known. For example, a
        // Collection of 3 clients gives capacity 3. Any other Iterable starts at 10.
        Collection arrayList = new ArrayList(clients instanceof Collection ? ((Collection) clients).size() : 10);
        Iterator<ChromeCustomTabsInternalClient> it = clients.iterator();
        while (it.hasNext()) {
            // Each client is replaced by its write() result, and iteration order is kept.
            arrayList.add(it.next().write());
        }
        List list = (List) arrayList;
        getThreeDSecureInfo.IconCompatParcelizer companion = getThreeDSecureInfo.write;
        getThreeDSecureInfo info = getThreeDSecureInfo.IconCompatParcelizer.IconCompatParcelizer();
        launchUrl url = currentRequest.MediaBrowserCompat$MediaItem$1;
        // If the field is null, proceedWithRequest.IconCompatParcelizer(11) is called. If that
        // call returns, the Kotlin check on the next line still throws a NullPointerException for
        // a null value.
        if (url == null) {
            proceedWithRequest.IconCompatParcelizer(11);
        }
        Intrinsics.checkNotNullExpressionValue(url, "");
        setMerchantAccountId last = getTransactionID.MediaBrowserCompat$CustomActionResultReceiver(source);
        Intrinsics.checkNotNullParameter(last, "");
        // The last element returned by getTransactionID is wrapped in a ClientToken$Companion and
        // passed as a one-element list.
        List singletonList = Collections.singletonList((ChromeCustomTabsInternalClient) new ClientToken$Companion(last));
        Intrinsics.checkNotNullExpressionValue(singletonList, "");
        List combined = Payload$SiteDetails.write((Collection) list, Card$1.read(info, url, (List) singletonList, false));
        Intrinsics.checkNotNullParameter(source, "");
        // The screen is read from the source again to obtain the value passed as the final
        // setMerchantAccountId argument.
        setDisplayFuelSelectionScreen screen2 = source.MediaBrowserCompat$SearchResultReceiver().H_();
        Intrinsics.checkNotNullExpressionValue(screen2, "");
        CardClient$1 result = screen2.MediaBrowserCompat$MediaItem();
        Intrinsics.checkNotNullExpressionValue(result, "");
        return getTransactionID.write(screen, mapped, first, leading, combined, null, (setMerchantAccountId) result, false).IconCompatParcelizer(source.RemoteActionCompatParcelizer());
    }
}
