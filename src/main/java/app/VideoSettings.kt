package app

/**
 * The address of the video the landing and tutorial screens play. The first commit only reads it
 * (o.LandingVideo.videoUrl, VideoSettings.getVideoUrl): no link, flag, CMS field or setting in the
 * tree carries a video address, so it stays empty.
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
