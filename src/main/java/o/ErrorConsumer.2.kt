/*
 * RxJava error consumer that calls BPApplication.logError without passing the throwable on.
 */
package o

import com.bp.mobile.bpme.BPApplication
import io.reactivex.functions.Consumer

object ErrorConsumer :  Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        BPApplication.logError()
    }
}
