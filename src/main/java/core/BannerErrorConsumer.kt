package core

import io.reactivex.functions.Consumer

/** A banner that fails to load gets no image URL, so the layout shows its fallback art (a guess: the code only names the consumer). */
class BannerErrorConsumer(private val viewModel: ImageBannerViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.imageUrl.value = ""
    }
}
