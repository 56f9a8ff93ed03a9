package app

import android.graphics.Bitmap

/**
 * A presenter that loads one image into its view; ImageErrorConsumer and BitmapConsumer report
 * the load's outcome to the view.
 */
abstract class ImagePresenter {
    abstract val view: View

    interface View {
        fun showImageError()
        fun showNoImage()
        fun hideProgress()
        fun showImage(bitmap: Bitmap)
    }
}
