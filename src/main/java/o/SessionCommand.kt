package o

/** Whether MessageSerializerStarter starts or stops the location updates (START starts; any other stops). */
enum class SessionCommand {
    START,
    // The stopping value: MessageSerializerStarter stops on any command other than START.
    STOP
}
