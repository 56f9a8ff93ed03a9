package o

import com.bp.mobile.bpme.commonlibrary.api.model.GenericDialogueDetails
import com.bp.mobile.bpme.mbasslibrary.model.Payload
import java.security.PublicKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The state behind a screen whose coroutine steps are the functions in the o package Continuation.kt files: each step
 * reads one of the sources handed in here and puts its result into one of the state holders,
 * which the screen collects.
 */
class SaveButton(
    private val dayState: DayState,
    private val biometrics: Biometrics,
    private val messages: Messages,
    private val id: String,
    private val settings: Settings,
    private val details: Details
) {

    /** A value the steps dispatch and the screen collects; null until the first dispatch. */
    class State<T> {
        private val flow = MutableStateFlow<T?>(null)
        val value: StateFlow<T?> get() = flow

        fun dispatch(value: T) {
            flow.value = value
        }

        fun clear() {
            flow.value = null
        }
    }

    /** Gives the greeting (a string resource and its extra) for a time of day in minutes. */
    interface DayState {
        val dispatcher: CoroutineDispatcher
        fun greetingFor(minutesOfDay: Int): Pair<Int, Any?>
    }

    interface Biometrics {
        suspend fun register(key: PublicKey): Payload
    }

    interface Messages {
        val dispatcher: CoroutineDispatcher
        suspend fun fetchItems(id: String): ItemsResponse?
    }

    class ItemsResponse(val data: Data?) {
        class Data(val items: List<String>?)
    }

    interface Settings {
        suspend fun fetchEvent(): EnrolmentEventSource.Event?
    }

    interface Details {
        suspend fun fetchDetails(): GenericDialogueDetails
    }

    val statusEvents = State<StatusEvent>()
    val linkNavigationEvents = State<LinkNavigationEvent>()
    val refreshEvents = State<RefreshEvent>()
    val greetingState = State<Pair<String, Any?>>()
    val registrationState = State<RegistrationOutcome>()
    val itemListState = State<ItemListState>()
    val dialogueDetails = State<GenericDialogueDetails>()
    val finished = State<Boolean>()

    /** The link whose requests are bound and wait to be sent, if any. */
    var pending: NavigateToLinkInteractionTypeConverter? = null
        private set

    fun loadSettings(): Settings = settings

    fun finishFlow() {
        finished.dispatch(true)
    }

    fun bindRequests(converter: NavigateToLinkInteractionTypeConverter) {
        pending = converter
    }

    companion object {
        @JvmStatic
        fun reset(button: SaveButton) {
            button.pending = null
            button.finished.clear()
        }

        /** Drops the last refresh event, so the next one is seen as new. */
        @JvmStatic
        fun refreshState(button: SaveButton) {
            button.refreshEvents.clear()
        }

        @JvmStatic
        fun clearPending(button: SaveButton, converter: NavigateToLinkInteractionTypeConverter?) {
            button.pending = converter
        }

        /** The enrolment check has ended, whatever its result: loading is over. */
        @JvmStatic
        fun onEnrolmentResult() {
            LoadTracker.markLoaded()
        }

        @JvmStatic
        fun dayStateFor(button: SaveButton): DayState = button.dayState

        @JvmStatic
        fun biometricsFor(button: SaveButton): Biometrics = button.biometrics

        @JvmStatic
        fun messagesFor(button: SaveButton): Messages = button.messages

        @JvmStatic
        fun idFor(button: SaveButton): String = button.id

        @JvmStatic
        fun loadDetails(button: SaveButton): Details = button.details
    }
}
