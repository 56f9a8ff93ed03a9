package o;

/**
 * The toggles the linked-cards screen reads when it builds its menu. A guess: no flag or setting in
 * the tree names the one that hides the link/unlink menu, so there is nothing to re-read and the
 * menu stays on.
 */
public final class FeatureToggles {
   /** Guess: no flag in the tree names the car wash codes switch, so it stays off. */
   public boolean carWashCodesEnabled;

   public static FeatureToggles current() {
      return new FeatureToggles();
   }

   public static void refresh() {
   }

   /** Guess: the pay-for-fuel feature switch app.PaymentFeatureModel reads and resets; off until set. */
   private static boolean enabled;

   public static boolean isAvailable() {
      return enabled;
   }

   public static boolean isReady() {
      return enabled;
   }

   public static void setEnabled(boolean on) {
      enabled = on;
   }

   public static boolean isDisabled() {
      return false;
   }
}
