package o

import com.apollographql.apollo3.api.ObjectType
import java.util.Collections

class SystemInfoService : `SystemInfoService$DisplayInformation` {
    override fun createNotificationType(): DistanceConverter {
        return SystemNotificationService()
    }

    class NetworkConnectionActiveListener {
        public companion object {
            private val sharedObservable: ObjectType

            /**
             * Built once when the class loads, so every caller of observable() shares this one
             * instance.
             */
            init {
                val builder = ObjectType.Builder("AppScreen")
                // The type gets exactly one interface, the shared Entry type, in an immutable single-element list.
                builder.interfaces(Collections.singletonList(TypedMapVariantSerializer.typedMap))
                sharedObservable = builder.build()
            }

            @JvmStatic
            public fun observable(): ObjectType {
                return sharedObservable
            }

            public fun appScreenObservable(): ObjectType {
                return observable()
            }
        }
    }

    class DeviceType

    enum class ConnectionStatus(private val code: String) {
        KM("km"),
        MI("mi");

        public companion object {
            @JvmStatic
            public fun fromValue(value: String?): ConnectionStatus {
                for (status in values()) {
                    if (status.code == value) {
                        return status
                    }
                }
                // Unknown or null codes fall back to MI, so callers never receive null.
                return MI
            }
        }
    }
}

/**
 * Picks the distance unit's converter: SystemInfoService gives miles, StringVariantSerializer
 * kilometres. Top level under the name its Java implementer uses, since a Java class cannot read a
 * class's own nested supertype.
 */
interface `SystemInfoService$DisplayInformation` {
    fun createNotificationType(): DistanceConverter
}
