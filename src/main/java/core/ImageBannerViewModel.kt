package core

import androidx.lifecycle.MutableLiveData
import com.bp.mobile.bpme.cmslibrary.ui.imagebanner.ImageBannerState
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import common.LayoutViewModel
import io.reactivex.Single
import o.ConfigurationReader
import o.ImageBannerQuery
import o.SchedulerProvider

/** The CMS banner's image URL and text colour, as ImageBannerLayout loads and shows them. */
class ImageBannerViewModel : LayoutViewModel<ImageBannerState>() {
    val imageUrl: MutableLiveData<String> = MutableLiveData()
    val backgroundColor: MutableLiveData<String> = MutableLiveData()
    val schedulers: BaseSchedulerProvider = SchedulerProvider

    /** The app's CMS banners; with none registered every load fails and the layout shows its fallback art. */
    val repository: ImageBannerRepository
        get() = ConfigurationReader.instance?.bannerRepository
            ?: ImageBannerRepository { Single.error(IllegalStateException("No CMS banner source registered")) }

    companion object {
        @JvmStatic
        fun onBannerLoaded(viewModel: ImageBannerViewModel, item: ImageBannerQuery.Item) {
            item.image?.url?.let { viewModel.imageUrl.value = it }
            item.textColorCode?.let { viewModel.backgroundColor.value = it }
        }
    }
}
