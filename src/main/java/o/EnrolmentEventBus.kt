/*
 * Process-wide singleton whose single PublishSubject carries enrolment events; subscribers receive
 * only events emitted after they subscribe.
 */
package o

import com.bp.mobile.bpme.commonlibrary.api.model.RivendellEnrolmentEvent
import io.reactivex.subjects.PublishSubject as EventStream

class EnrolmentEventBus private constructor() {

    @JvmField
    var enrolmentEvents: EventStream<RivendellEnrolmentEvent> = EventStream.create()

    companion object {

        private val instance = EnrolmentEventBus()

        @JvmStatic
        fun getInstance(): EnrolmentEventBus {
            return instance
        }

    }
}
