/*
 * Tracks subscriptions so that each is accepted at most once, keeps payload subscriptions in a
 * second set, and holds a disposable that is released at finalization. add runs under the instance
 * lock, so concurrent adds see a consistent seen set.
 */
package o;

import io.reactivex.disposables.Disposable;
import java.util.HashSet;
import java.util.Set;

public final class SubscriptionSet {
   public static SubscriptionSet INSTANCE;
   public Disposable disposable;
   boolean disposed;
   final Set<Subscription> seen = new HashSet<>();
   public final Set<PayloadSubscription> payloadSubscriptions = new HashSet<>();

   // Adds a valid subscription that was not seen before; returns whether it was added.
   public final boolean add(Subscription subscription) {
      synchronized(this) {
         subscription.read();
         // seen is a HashSet, so equals and hashCode decide what counts as a duplicate, and a
         // duplicate is rejected before its validity is checked.
         if (this.seen.contains(subscription)) {
            subscription.read();
            return false;
         }

         if (!subscription.isValid()) {
            subscription.read();
            return false;
         }

         this.seen.add(subscription);
         // Only accepted subscriptions reach payloadSubscriptions, so that set stays a subset of
         // seen.
         if (subscription instanceof PayloadSubscription) {
            this.payloadSubscriptions.add((PayloadSubscription)subscription);
         }

         subscription.read();
         return true;
      }
   }

   @Override
   protected final void finalize() throws Throwable {
      super.finalize();
      this.disposed = false;
      Disposable current = this.disposable;
      if (current != null && !current.isDisposed()) {
         this.disposable.dispose();
      }

   }
}
