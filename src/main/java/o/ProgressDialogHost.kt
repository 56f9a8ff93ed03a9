package o

/** A screen that shows and hides its own progress (the check-details screen's pay button). */
interface ProgressDialogHost {
    fun showProgress()
    fun hideProgress()
}
