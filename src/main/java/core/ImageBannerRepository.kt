package core

import io.reactivex.Single
import o.ImageBannerQuery

/** Loads the CMS banner stored under a key (the image-banner query's first item). */
fun interface ImageBannerRepository {
    fun loadBanner(key: String): Single<ImageBannerQuery.Item>
}
