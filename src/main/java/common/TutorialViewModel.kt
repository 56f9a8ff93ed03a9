/*
 * loadTutorials builds a query from the device locale and runs fetch on the IO scheduler. fetch
 * serialises the query to JSON, posts it through the shared client, and parses the reply with that
 * same query. The subscription goes into disposables, so detach or onCleared stops its delivery.
 */
package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import com.bp.mobile.bpme.cmslibrary.ui.tutorial.TutorialState
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.TutorialResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import java.io.IOException
import java.util.Locale

/**
 * The tutorial pages of a screen, fetched from the CMS (the getTutorialContainer GraphQL query)
 * and posted to [tutorials] on the main thread. A failed or empty answer posts an empty page list.
 */
class TutorialViewModel : LayoutViewModel<TutorialState>() {

    class Content(val tutorials: List<TutorialResponse.TutorialItem?>?)

    class Tutorials(val content: Content?, val primaryColor: String?)

    private val tutorialsData = MutableLiveData<Tutorials?>()
    val tutorials: LiveData<Tutorials?> = tutorialsData

    /**
     * Earlier subscriptions are not disposed, so whichever request finishes last sets tutorials.
     */
    fun loadTutorials(screenName: String, tag: String) {
        val query = TutorialResponse(Locale.getDefault().toLanguageTag(), tag, false, screenName)
        // Any exception from fetch, including the IOException for an unsuccessful reply, reaches
        // the error branch, which posts an empty list.
        disposables.add(
            Single.fromCallable { fetch(query) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { tutorialsData.value = it },
                    { tutorialsData.value = Tutorials(Content(emptyList()), null) },
                )
        )
    }

    private fun fetch(query: TutorialResponse): Tutorials {
        val body = Buffer()
        // use closes the writer, flushing the JSON into body before readUtf8 drains it.
        BufferedSinkJsonWriter(body).use { query.composeJsonRequest(it) }
        val request = Request.Builder()
            .url(o.ApiBaseUrl.resolve(CONTENTFUL_URL))
            .post(body.readUtf8().toRequestBody("application/json".toMediaType()))
            .build()
        // execute blocks, which is why fetch runs only on the IO scheduler. use closes the
        // response on both paths.
        val json = client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Tutorials request failed: " + response.code)
            response.body!!.string()
        }
        // Only the first item counts. A null anywhere gives an empty page list and a null colour.
        val item = query.parseJsonResponse(json).data?.result?.items?.firstOrNull()
        return Tutorials(Content(item?.tutorial?.items ?: emptyList()), item?.primaryColor)
    }

    companion object {
        const val CONTENTFUL_URL = "https://graphql.contentful.com/content/v1/spaces/SPACE_ID/environments/master"
        // Also o.CmsTilesService's client.
        val client = OkHttpClient()
    }
}
