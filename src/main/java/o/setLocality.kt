package o

/**
 * Why the camera of an IDPAccessTokenResponse started moving, by GoogleMap's REASON_ codes; it
 * starts as no movement yet.
 */
enum class setLocality(val code: Int) { UNKNOWN(-2), NO_MOVEMENT_YET(-1), GESTURE(1), API_ANIMATION(2), DEVELOPER_ANIMATION(3) }
