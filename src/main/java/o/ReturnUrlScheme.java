/*
 * Bundles twenty collaborators into one immutable holder and builds getAuthorizationLoader objects
 * from it. The public constructor follows the Kotlin default-argument pattern. A bitmask swaps
 * defaults in for five of the trailing parameters, then the call goes to the private constructor.
 * The private constructor null-checks and stores every argument, then creates reader from this
 * instance. read passes this holder, along with its own arguments, into a new
 * getAuthorizationLoader.
 */
package o;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnUrlScheme {
    public final ObjectRegistry registry;
    final List<getBinData> list;
    public final updatePhoneNumber number;
    public final launchAsNewTask task;
    public final getPayPalCurrencyIsoCode code;
    final getReturnApp app;
    public final getAnalyticsClient client;
    final BraintreeClient$$ExternalSyntheticLambda6 observer;
    public final SalesforceAccessTokenRepository$$ExternalSyntheticLambda4 callback;
    public final createUserConsentsSingle$lambda_21 provider;
    public final getLeftForThreshold threshold;
    final BraintreeClient$$ExternalSyntheticLambda7 handler;
    final BraintreeDeepLinkActivity activity;
    public final BraintreeClient$$ExternalSyntheticLambda1<SalesforceUserIdentityRepository$$ExternalSyntheticLambda1, setNumber<?>> listener;
    public final Iterable<getPasswordlessRegistrationCodeResponse> items;
    public final getRegisterResponse response;
    final EventFilter filter;
    final getManifestValidator validator;
    /**
     * reader is not a constructor argument; the private constructor builds it from this instance.
     */
    public final BraintreeClient$$ExternalSyntheticLambda8 reader;
    private final sendAnalyticsEvent event;
    public final getUuidHelper helper;

    private ReturnUrlScheme(launchAsNewTask task, SalesforceAccessTokenRepository$$ExternalSyntheticLambda4 callback, getAnalyticsClient client, BraintreeClient$$ExternalSyntheticLambda7 handler, BraintreeClient$$ExternalSyntheticLambda1<? extends SalesforceUserIdentityRepository$$ExternalSyntheticLambda1, ? extends setNumber<?>> listener, EventFilter filter, BraintreeDeepLinkActivity activity, getUuidHelper helper, getLeftForThreshold threshold, getManifestValidator validator, Iterable<? extends getPasswordlessRegistrationCodeResponse> iterable, createUserConsentsSingle$lambda_21 provider, BraintreeClient$$ExternalSyntheticLambda6 observer, getRegisterResponse response, updatePhoneNumber number, ObjectRegistry registry, getPayPalCurrencyIsoCode code, sendAnalyticsEvent event, getReturnApp app, List<? extends getBinData> list) {
        Intrinsics.checkNotNullParameter(task, "");
        Intrinsics.checkNotNullParameter(callback, "");
        Intrinsics.checkNotNullParameter(client, "");
        Intrinsics.checkNotNullParameter(handler, "");
        Intrinsics.checkNotNullParameter(listener, "");
        Intrinsics.checkNotNullParameter(filter, "");
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(helper, "");
        Intrinsics.checkNotNullParameter(threshold, "");
        Intrinsics.checkNotNullParameter(validator, "");
        Intrinsics.checkNotNullParameter(iterable, "");
        Intrinsics.checkNotNullParameter(provider, "");
        Intrinsics.checkNotNullParameter(observer, "");
        Intrinsics.checkNotNullParameter(response, "");
        Intrinsics.checkNotNullParameter(number, "");
        Intrinsics.checkNotNullParameter(registry, "");
        Intrinsics.checkNotNullParameter(code, "");
        Intrinsics.checkNotNullParameter(event, "");
        Intrinsics.checkNotNullParameter(app, "");
        Intrinsics.checkNotNullParameter(list, "");
        this.task = task;
        this.callback = callback;
        this.client = client;
        this.handler = handler;
        // The double cast through the raw type narrows the wildcard argument to the field's exact
        // generic type; it is unchecked, so the same object is stored and nothing is verified at
        // runtime.
        this.listener = (BraintreeClient$$ExternalSyntheticLambda1<SalesforceUserIdentityRepository$$ExternalSyntheticLambda1, setNumber<?>>) (BraintreeClient$$ExternalSyntheticLambda1) listener;
        this.filter = filter;
        this.activity = activity;
        this.helper = helper;
        this.threshold = threshold;
        this.validator = validator;
        // Unchecked cast from the wildcard type to the exact element type; only the static type
        // changes.
        this.items = (Iterable<getPasswordlessRegistrationCodeResponse>) iterable;
        this.provider = provider;
        this.observer = observer;
        this.response = response;
        this.number = number;
        this.registry = registry;
        this.code = code;
        this.event = event;
        this.app = app;
        // Same unchecked narrowing as for items: the list object passed in is stored as is.
        this.list = (List<getBinData>) list;
        // Assigned after every other field, so this is handed to the lambda only once the rest of
        // the instance is set.
        this.reader = new BraintreeClient$$ExternalSyntheticLambda8(this);
    }

    // Bits of i select the default value for each omitted argument
    public ReturnUrlScheme(launchAsNewTask task, SalesforceAccessTokenRepository$$ExternalSyntheticLambda4 callback, getAnalyticsClient client, BraintreeClient$$ExternalSyntheticLambda7 handler, BraintreeClient$$ExternalSyntheticLambda1 listener, EventFilter filter, BraintreeDeepLinkActivity activity, getUuidHelper helper, getLeftForThreshold threshold, getManifestValidator validator, Iterable iterable, createUserConsentsSingle$lambda_21 provider, BraintreeClient$$ExternalSyntheticLambda6 observer, getRegisterResponse response, updatePhoneNumber number, ObjectRegistry registry, getPayPalCurrencyIsoCode code, sendAnalyticsEvent event, getReturnApp app, List list, int i) {
        // Bit n of i stands for parameter n counted from zero. For example, 8192 is bit 13, the
        // response argument, and 524288 is bit 19, the list. Only bits 13, 14, 16, 18 and 19 are
        // tested, so registry (bit 15) and event (bit 17) are always the passed values. Because a
        // set bit replaces the argument before the private constructor's null checks, a caller may
        // pass null for any defaulted parameter whose bit is set. For example, i = 8192 | 524288
        // replaces response and list and keeps everything else.
        this(task, callback, client, handler, listener, filter, activity, helper, threshold, validator, iterable, provider, observer,
                (i & 8192) != 0 ? (getRegisterResponse) getRegisterResponse.CustomActionResultReceiver.MediaBrowserCompat$CustomActionResultReceiver : response,
                (i & 16384) != 0 ? (updatePhoneNumber) updatePhoneNumber.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver : number,
                registry,
                (i & 65536) != 0 ? (getPayPalCurrencyIsoCode) getPayPalCurrencyIsoCode.IconCompatParcelizer.write() : code,
                event,
                (i & 262144) != 0 ? (getReturnApp) getReturnApp.write.RemoteActionCompatParcelizer : app,
                (524288 & i) != 0 ? defaultList() : list);
    }

    // Default for the last argument: a single-element list
    private static List defaultList() {
        // Collections.singletonList gives an immutable one-element list, so the default list
        // cannot be added to.
        List singletonList = Collections.singletonList(getShouldNotifyCancellation.RemoteActionCompatParcelizer);
        Intrinsics.checkNotNullExpressionValue(singletonList, "");
        return singletonList;
    }

    /**
     * Builds a loader from this holder plus the arguments. Five of them are null-checked, but
     * parser is not. The loader also receives null and
     * PaymentResultRTMD.MediaBrowserCompat$CustomActionResultReceiver as its last two values.
     */
    public final getAuthorizationLoader read(AnalyticsEvent analyticsEvent, setRbMonetaryValue monetaryValue, setRbPoints points, setOnCheckedChangeListener checkedChangeListener, GiftingRadioButton button, BraintreeGraphQLResponseParser parser) {
        Intrinsics.checkNotNullParameter(analyticsEvent, "");
        Intrinsics.checkNotNullParameter(monetaryValue, "");
        Intrinsics.checkNotNullParameter(points, "");
        Intrinsics.checkNotNullParameter(checkedChangeListener, "");
        Intrinsics.checkNotNullParameter(button, "");
        // analyticsEvent must really be a CipAccessTokenRepository$$ExternalSyntheticLambda0; any
        // other AnalyticsEvent makes this cast throw ClassCastException before a loader is built.
        CipAccessTokenRepository$$ExternalSyntheticLambda0 typedEvent = (CipAccessTokenRepository$$ExternalSyntheticLambda0) analyticsEvent;
        return new getAuthorizationLoader(this, monetaryValue, typedEvent, points, checkedChangeListener, button, parser, null, (List) PaymentResultRTMD.MediaBrowserCompat$CustomActionResultReceiver);
    }
}
