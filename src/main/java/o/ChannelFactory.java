/*
 * Builds a MessageChannel from a capacity, an overflow strategy and an optional per-element
 * callback. create first replaces the arguments flagged in defaultsMask with defaults.
 * createChannel then picks the channel type from the capacity: -2, -1, 0 and Integer.MAX_VALUE act
 * as special codes, and any other value is a buffer size.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelFactory {
   /**
    * Bit 1 of defaultsMask resets capacity to 0, bit 2 resets the strategy to SUSPEND, and bit 4
    * drops the callback; for example, mask 3 with capacity 8 yields capacity 0 with SUSPEND.
    */
   public static MessageChannel create(int capacity, OverflowStrategy strategy, Function1 onElement, int defaultsMask) {
      if ((defaultsMask & 1) != 0) {
         capacity = 0;
      }

      strategy = (defaultsMask & 2) != 0 ? OverflowStrategy.SUSPEND : strategy;
      Function1 callback = onElement;
      if ((defaultsMask & 4) != 0) {
         callback = null;
      }

      return createChannel(capacity, strategy, callback);
   }

   private static final <E> MessageChannel<E> createChannel(int capacity, OverflowStrategy strategy, Function1<? super E, Unit> onElement) {
      int bufferSize = 1;
      MessageChannel<E> channel;
      // Under SUSPEND, -2 gives a buffered channel sized by MessageChannel.Defaults.write(); with
      // any other strategy it gives size 1. Capacity 0 with a non-SUSPEND strategy likewise
      // becomes a size-1 buffer.
      if (capacity != -2) {
         if (capacity != -1) {
            if (capacity != 0) {
               if (capacity != Integer.MAX_VALUE) {
                  // Capacity 1 with DROP_OLDEST reuses the type returned for -1 under SUSPEND.
                  if (capacity == 1 && strategy == OverflowStrategy.DROP_OLDEST) {
                     channel = new PayPalVaultRequest<>(onElement);
                  } else {
                     channel = new PayPalResponse<>(capacity, strategy, onElement);
                  }

                  return channel;
               } else {
                  return new UnlimitedChannel<>(onElement);
               }
            } else {
               if (strategy == OverflowStrategy.SUSPEND) {
                  return new PaymentMethodNonce<>(onElement);
               } else {
                  channel = new PayPalResponse<>(1, strategy, onElement);
                  return channel;
               }
            }
         } else {
            if (strategy != OverflowStrategy.SUSPEND) {
               throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
            } else {
               return new PayPalVaultRequest<>(onElement);
            }
         }
      } else {
         if (strategy == OverflowStrategy.SUSPEND) {
            MessageChannel.Defaults defaults = MessageChannel.DEFAULTS;
            bufferSize = MessageChannel.Defaults.write();
         }

         channel = new PayPalResponse<>(bufferSize, strategy, onElement);
         return channel;
      }
   }
}
