/*
 * Keeps one process-wide getBalances, built on the first getInstance call under a class-level lock
 * from the Context's application context, or from the Context itself when that is null. Later
 * calls return the stored instance and ignore their Context.
 */
package o;

import android.content.Context;

public final class BalancesProvider {
    private static getBalances instance;

    public static getBalances getInstance(Context context) {
        getBalances balances;
        synchronized (BalancesProvider.class) {
            if (instance == null) {
                // lazily builds the shared instance from the application context
                setLoyaltyPayment builder = new setLoyaltyPayment((byte) 0);
                Context applicationContext = context.getApplicationContext();
                builder.read = new setCustomerIdpID(applicationContext != null ? applicationContext : context);
                if (builder.read == null) {
                    throw new IllegalStateException(String.valueOf(setCustomerIdpID.class.getCanonicalName()).concat(" must be set"));
                }
                instance = new setReferralPointsMonthly(builder.read);
            }
            // Read inside the lock, so a caller never sees the field before construction finishes.
            balances = instance;
        }
        return balances;
    }
}
