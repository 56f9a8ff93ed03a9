package o

/**
 * <class>FormSession</class> class is POJO class used to define structure of
 * form session specific events
 */
data class FormSession(

    val form_session_id: String? = null,

    val submission_type: String? = null,

    val submission_timestamp: Long? = null,

    val screen_start_timestamp: Long? = null,

    val screen_stop_timestamp: Long? = null,

    val ms_screen_total_time: Int? = null,

    val screen_name: String? = null,

    val is_rooted: Boolean? = null,

    val is_gyroscope: Boolean? = null,

    val is_device_motion: Boolean? = null,

    val is_magnetometer: Boolean? = null,

    val is_accelerometer: Boolean? = null,

    val touch_location_coordinates: ArrayList<Any>? = null,

    val login_sessions: ArrayList<Any>? = null,

    val input_sessions: ArrayList<Any>? = null,

    val spinner_sessions: ArrayList<Any>? = null,

    val button_sessions: ArrayList<Any>? = null,

    val text_sessions: ArrayList<Any>? = null,

    val image_sessions: ArrayList<Any>? = null,

    val compound_button_sessions: ArrayList<Any>? = null,

    val progressbar_sessions: ArrayList<Any>? = null,

    val battery_sessions: ArrayList<Ticket>? = null,

    val screen_orientation_sessions: ArrayList<Any>? = null
)
