package o;

import android.content.Context;

/**
 * The loyalty side of the user repository: the loyalty card number kept for the signed-in user and
 * the country prefix sent with a loyalty update.
 */
public interface getSdkVersion {
    String getLoyaltyNumber();

    void setLoyaltyNumber(String loyaltyNumber);

    void saveLoyaltyCardNumber(Context context, String loyaltyCardNumber);

    String getCountryPrefix(Context context);
}
