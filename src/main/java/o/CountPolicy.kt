/*
 * Defines a policy that turns an observed Int into a stream of SamsungPayConfiguration values; its
 * companion hands out three ready-made policies.
 */
package o

interface CountPolicy {

   fun respondTo(
      name: ObservedValue<Int>
   ): ValueStream<SamsungPayConfiguration>

   companion object Policies {

      private val primaryPolicy: CountPolicy = SamsungPayConfiguration.Companion() as CountPolicy

      private val secondaryPolicy: CountPolicy = SecondaryPolicy() as CountPolicy

      fun primary(): CountPolicy {
         return primaryPolicy
      }

      fun secondary(): CountPolicy {
         return secondaryPolicy
      }

      // Builds a new TimedPolicy on every call, whereas primary and secondary return the same
      // stored instance each time.
      fun timed(): CountPolicy {
         return TimedPolicy(
            0L,
            Long.MAX_VALUE
         ) as CountPolicy
      }
   }
}
