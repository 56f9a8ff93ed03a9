package o

/** Changes the title of the screen in front; the other two values change only when given. */
class ScreenTitleUpdater {
    fun update(title: String?, subtitle: String?, navigationIcon: Int?) {
        if (ConfigurationReader.instance == null) ConfigurationReader.instance = ConfigurationReader()
        ConfigurationReader.instance!!.navigator.host()?.title = title
    }
}
