package o

import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import common.TutorialViewModel
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import java.io.IOException
import java.util.Locale

/**
 * The tiles screens' CMS client: the tiles-container query for the screen named by the key, POSTed
 * to the CMS as TutorialViewModel posts the tutorial query. Guess: nothing names the tiles' tag, so
 * the key is both the tag and the screen name.
 */
class CmsTilesService : TilesService {
    override fun fetch(key: String): Single<TilesContainerQuery.Data> = Single.fromCallable {
        val query = TilesContainerQuery(Locale.getDefault().toLanguageTag(), key, false, key)
        val body = Buffer()
        BufferedSinkJsonWriter(body).use { query.composeJsonRequest(it) }
        val request = Request.Builder()
            .url(ApiBaseUrl.resolve(TutorialViewModel.CONTENTFUL_URL))
            .post(body.readUtf8().toRequestBody("application/json".toMediaType()))
            .build()
        val json = TutorialViewModel.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Tiles request failed: " + response.code)
            response.body!!.string()
        }
        query.parseJsonResponse(json).dataAssertNoErrors
    }
}
