package o

import com.bp.mobile.bpme.commonlibrary.api.model.AppScreen

/** The app-screens source (the CMS client RatingDialogModule hands it) and the mapping of its answer. */
class Constants(@JvmField val read: FinishCallback) {
    companion object {
        // Guess: the screens of the first item's list collection, as the other CMS answers are read.
        @JvmStatic
        fun toAppScreens(data: ScreenQuery.Data): List<AppScreen> =
            data.result?.items?.firstOrNull()?.listCollection?.items.orEmpty().filterNotNull()
                .map { AppScreen(it.screenName.orEmpty(), it.displayedTutorial.orEmpty()) }
    }
}
