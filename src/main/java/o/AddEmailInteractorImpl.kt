package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest
import com.bp.mobile.bpme.commonlibrary.ui.ConnectivityReceiver
import io.reactivex.Completable
import retrofit2.HttpException

/**
 * The add-email screen's update: it goes through the user account calls ConfigurationReader gives
 * the profile screens (userApi), as the profile form's does.
 */
class AddEmailInteractorImpl : UpdateUserInfoUseCase {

    override fun execute(context: Context, request: BPmeUserInfoUpdateRequest): Completable {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        return ConfigurationReader.instance.userApi.updateUserInfo(context, request, null)
    }

    override fun isConnected(): Boolean = ConnectivityReceiver.isConnected()

    /** An HTTP conflict (409) is an address already in use, as the registration service reads it. */
    override fun mapError(error: Throwable): Boolean = error is HttpException && error.code() == 409
}
