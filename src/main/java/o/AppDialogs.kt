package o

/**
 * Shows the app's plain message dialogs over the screen in front.
 */
interface AppDialogs {
    fun showDialog(title: String, message: String)

    fun show(title: String, message: String)
}
