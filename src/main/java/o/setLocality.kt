package o

/**
 * Why the camera of an IDPAccessTokenResponse started moving; it starts as no movement yet.
 */
enum class setLocality { NO_MOVEMENT_YET }
