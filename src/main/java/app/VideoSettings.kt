package app

/**
 * The address of the video the landing and tutorial screens play; empty until the content that
 * names it has been loaded.
 */
object VideoSettings {
    private var videoUrl: String = ""

    @JvmStatic
    fun getVideoUrl(): String = videoUrl

    @JvmStatic
    fun setVideoUrl(url: String?) {
        videoUrl = url.orEmpty()
    }
}
