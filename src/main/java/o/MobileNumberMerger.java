/*
 * Combines two email-or-mobile-number update requests into one, and skips the combining step when
 * either request is empty.
 */
package o;

public final class MobileNumberMerger {
   // An empty request yields the other one; two non-empty requests are combined.
   public static final UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP merge(UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP first, UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP second) {
      NullChecks.checkParameter(first, "");
      NullChecks.checkParameter(second, "");
      // When both requests are empty this returns second, which is itself empty.
      if (first.isEmpty()) {
         first = second;
      } else {
         if (!second.isEmpty()) {
            // When both are non-empty they are wrapped in a MergedRequest in the order first,
            // second, and neither is copied or flattened here.
            UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP[] parts = new UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP[]{first, second};
            return (UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP) new MergedRequest(parts);
         }
      }

      return first;
   }
}
