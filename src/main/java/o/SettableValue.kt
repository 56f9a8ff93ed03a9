/*
 * Extends ReadableValue with a write path: each instance keeps a Setter bound to itself through a
 * LazyValue, and a Setter's invoke hands the value to the call method of the Setter its target
 * holds.
 */
package o

class SettableValue<V>(
   uri: ValueContainer,
   info: ValueDescriptor
): ReadableValue<V>(uri, info), SiteCheckinMockData.Companion<V> {

   internal val parcelizer: LazyValues.LazyValue<Setter<V>>

   init {
      // The function captures this instance, so every Setter it produces writes back to the same
      // SettableValue.
      val function: () -> Setter<V> = {
         Setter(target = this@SettableValue)
      }
      parcelizer = LazyValues.LazyValue(function)
   }

   class Setter<R>(
      private val target: SettableValue<R>
   ) : ValueBase.Accessor<R>(), UpdateFuelCardMockData<R>  {

      override fun owner(): ValueBase<R> {
         return target
      }

      override fun invoke(value: R) {
         // Fetches the target's Setter through parcelizer and forwards the value to its call
         // method.
         target.parcelizer.invoke().call(value)
      }
   }
}
