package o

/** How closely location updates follow the user: HIGH most often, LOW least. */
enum class ConversationLevel {
    HIGH,
    MEDIUM,
    LOW,
}
