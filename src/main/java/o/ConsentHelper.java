/*
 * Answers two yes/no questions about a user's state: whether an accepted "Personal Loyalty"
 * consent exists, and whether something should be hidden given a flag, the configured environment
 * name and a stored preference value.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsent;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents;

import java.util.Collection;
import java.util.List;

public class ConsentHelper {
	/**
	 * Returns false for a null consents object, a null list or an empty list. Otherwise it returns
	 * true at the first consent whose type matches and is accepted.
	 */
	public static boolean hasPersonalLoyaltyConsent(BPmeUserConsents consents) {
		List<BPmeUserConsent> userConsentsList;
		if (consents == null || (userConsentsList = consents.getUserConsentsList()) == null) {
			return false;
		} else {
			Iterable<BPmeUserConsent> iterable = userConsentsList;
			if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
				return false;
			}

			for (BPmeUserConsent consent : iterable) {
				if ((Checks.areEqual(consent.getConsentType(), "Personal Loyalty") && consent.isConsentAccepted())) {
					return true;
				}
			}

			return false;
		}
	}

	/**
	 * Creates the ConfigurationReader singleton on first use. The result is true when enabled is
	 * false, the environment name is empty or the stored session value is empty.
	 */
	public static boolean shouldHide(Context context, boolean enabled) {
		if (ConfigurationReader.instance == null) {
			ConfigurationReader.instance = new ConfigurationReader();
		}
		boolean noEnvironment = Checks.areEqual(ConfigurationReader.instance.settings.getEnvironmentName(), "");
		boolean noStoredValue = Checks.areEqual(PreferenceStore.read(context, PreferenceStore.SESSION_KEY), "");
		return !enabled || noEnvironment || noStoredValue;
	}
}
