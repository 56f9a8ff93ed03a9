package o

/** The device event's type (o.RequestDelegate sends NONE). */
enum class DeviceType { NONE }
