package o

import java.util.Collections

class SystemInfoService : SystemInfoService.DisplayInformation {
    override fun createNotificationType(): SystemNotificationService.NotificationType {
        return SystemNotificationService()
    }

    interface DisplayInformation {
        fun createNotificationType(): SystemNotificationService.NotificationType
    }

    class NetworkConnectionActiveListener {
        public companion object {
            private val sharedObservable: Observable

            /**
             * Built once when the class loads, so every caller of observable() shares this one
             * instance.
             */
            init {
                val builder = Observable.read("AppScreen")
                // The builder gets exactly one serializer, in an immutable single-element list.
                builder.serializers = Collections.singletonList(TypedMapVariantSerializer.read.serializer())
                sharedObservable = builder.build()
            }

            @JvmStatic
            public fun observable(): Observable {
                return sharedObservable
            }

            public fun appScreenObservable(): Observable {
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
