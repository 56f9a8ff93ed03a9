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

   public static boolean isDisabled() {
      return false;
   }
}
