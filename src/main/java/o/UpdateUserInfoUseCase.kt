package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest
import io.reactivex.Completable

/** Sends the add-email screen's update of the user's details (TextModalInteractionTypeConverter). */
interface UpdateUserInfoUseCase {
    fun execute(context: Context, request: BPmeUserInfoUpdateRequest): Completable

    /** Whether the device is online, so the update can be sent. */
    fun isConnected(): Boolean

    /** Whether the failure means the address is already registered to another account. */
    fun mapError(error: Throwable): Boolean
}
