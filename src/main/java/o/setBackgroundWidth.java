/*
 * Builds one getBraintreeReturnUrlScheme from a dozen collaborators and keeps it in
 * RemoteActionCompatParcelizer. The constructor null-checks every argument, casts several of them
 * to concrete classes and reads shared static values. It takes two values from the current screen
 * when that screen is a PreOrderCardType, and uses static defaults otherwise. The nested write
 * class has a private constructor and a byte overload used for the static read field. Its
 * CustomActionResultReceiver pairs a setBackgroundWidth with a setIndicatorColor.
 */
package o;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class setBackgroundWidth {
    public static final write read = new write((byte) 0);
    public final getBraintreeReturnUrlScheme RemoteActionCompatParcelizer;

    public setBackgroundWidth(launchAsNewTask task, SalesforceAccessTokenRepository$$ExternalSyntheticLambda4 screenSource, getAnalyticsClient analyticsClient, setIndicator indicator, setProgressGradient$default progressGradient, isEnrolled enrolled, createUserConsentsSingle$lambda_21 userConsents, getUuidHelper uuidHelper, getLeftForThreshold threshold, BraintreeClient$$ExternalSyntheticLambda6 clientLambda, getPayPalCurrencyIsoCode currencyCode, isPayPalTouchDisabled touchDisabled) {
        PreOrderCardType preOrderCardType;
        Object registerResponseValue;
        Object phoneNumberValue;
        Intrinsics.checkNotNullParameter(task, "");
        Intrinsics.checkNotNullParameter(screenSource, "");
        Intrinsics.checkNotNullParameter(analyticsClient, "");
        Intrinsics.checkNotNullParameter(indicator, "");
        Intrinsics.checkNotNullParameter(progressGradient, "");
        Intrinsics.checkNotNullParameter(enrolled, "");
        Intrinsics.checkNotNullParameter(userConsents, "");
        Intrinsics.checkNotNullParameter(uuidHelper, "");
        Intrinsics.checkNotNullParameter(threshold, "");
        Intrinsics.checkNotNullParameter(clientLambda, "");
        Intrinsics.checkNotNullParameter(currencyCode, "");
        Intrinsics.checkNotNullParameter(touchDisabled, "");
        // Only a PreOrderCardType screen supplies the values below. Any other screen, or null,
        // leaves preOrderCardType null.
        setDisplayFuelSelectionScreen screen = screenSource.MediaBrowserCompat$CustomActionResultReceiver();
        if (screen instanceof PreOrderCardType) {
            preOrderCardType = (PreOrderCardType) screen;
        } else {
            preOrderCardType = null;
        }
        // The arguments must be these concrete classes; otherwise the casts throw
        // ClassCastException.
        BraintreeClient$$ExternalSyntheticLambda7 indicatorLambda = (BraintreeClient$$ExternalSyntheticLambda7) indicator;
        BraintreeClient$$ExternalSyntheticLambda1 gradientLambda = (BraintreeClient$$ExternalSyntheticLambda1) progressGradient;
        EventFilter eventFilter = (EventFilter) enrolled;
        BraintreeDeepLinkActivity braintreeDeepLinkActivity = (BraintreeDeepLinkActivity) BraintreeDeepLinkActivity.IconCompatParcelizer.read;
        getManifestValidator manifestValidator = (getManifestValidator) getBa.write;
        Iterable iterable = (Iterable) PaymentResultRTMD.MediaBrowserCompat$CustomActionResultReceiver;
        // Uses the static default both when there is no PreOrderCardType and when the screen
        // returns null.
        if (preOrderCardType == null || (registerResponseValue = preOrderCardType.RemoteActionCompatParcelizer()) == null) {
            registerResponseValue = getRegisterResponse.CustomActionResultReceiver.MediaBrowserCompat$CustomActionResultReceiver;
        }
        getRegisterResponse registerResponse = (getRegisterResponse) registerResponseValue;
        // Follows the same fallback rule as the previous value, using updatePhoneNumber's static
        // default.
        if (preOrderCardType == null || (phoneNumberValue = preOrderCardType.RemoteActionCompatParcelizer()) == null) {
            phoneNumberValue = updatePhoneNumber.write.read;
        }
        updatePhoneNumber phoneNumber = (updatePhoneNumber) phoneNumberValue;
        AnalyticsBaseWorker analyticsBaseWorker = AnalyticsBaseWorker.IconCompatParcelizer_3;
        ConfigKeyMap configKeyMap = AnalyticsBaseWorker.RemoteActionCompatParcelizer();
        // Built from the task and the same static iterable that is also passed directly to the
        // constructor below.
        sendAnalyticsEvent analyticsEvent = (sendAnalyticsEvent) new getConfiguration$lambda_1$lambda_0(task, (Iterable) PaymentResultRTMD.MediaBrowserCompat$CustomActionResultReceiver);
        List<getBinData> binData = touchDisabled.MediaBrowserCompat$CustomActionResultReceiver;
        // Argument order must match getBraintreeReturnUrlScheme's constructor. The null and the
        // trailing constant are passed as given.
        this.RemoteActionCompatParcelizer = new getBraintreeReturnUrlScheme(task, screenSource, analyticsClient, indicatorLambda, gradientLambda, eventFilter, braintreeDeepLinkActivity, uuidHelper, threshold, manifestValidator, iterable, userConsents, clientLambda, registerResponse, phoneNumber, configKeyMap, currencyCode, analyticsEvent, null, binData, 262144);
    }

    public static final class write {
        private write() {
        }

        /**
         * Lets the static read field create the single instance while the no-argument constructor
         * stays private.
         */
        public write(byte b) {
            this();
        }

        public static final class CustomActionResultReceiver {
            public final setBackgroundWidth RemoteActionCompatParcelizer;
            public final setIndicatorColor IconCompatParcelizer;

            /**
             * Holds a non-null width together with the indicator color that goes with it.
             */
            public CustomActionResultReceiver(setBackgroundWidth width, setIndicatorColor color) {
                Intrinsics.checkNotNullParameter(width, "");
                Intrinsics.checkNotNullParameter(color, "");
                this.RemoteActionCompatParcelizer = width;
                this.IconCompatParcelizer = color;
            }
        }
    }
}
