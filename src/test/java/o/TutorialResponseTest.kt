/*
 * Exercises the TutorialResponse operation's serialization without a network. Its variables are
 * written into a map, and hand-written JSON responses are parsed with its adapter. The tests cover
 * the variable names, the order of tutorial pages, tolerance of unknown and missing fields, and a
 * null result.
 */
package o

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.json.MapJsonWriter
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TutorialResponseTest {

    /**
     * The arguments map in order to locale, tag, preview and screenName, as the first test
     * asserts.
     */
    private val query = TutorialResponse("en-GB", "android", false, "home")

    @Test
    fun variablesCarryLocaleTagPreviewAndScreenName() {
        val writer = MapJsonWriter()
        // serializeVariables writes only names and values, so the enclosing object is opened and
        // closed here to give MapJsonWriter a root map.
        writer.beginObject()
        query.serializeVariables(writer, CustomScalarAdapters.Empty)
        writer.endObject()

        assertEquals(
            mapOf("locale" to "en-GB", "tag" to "android", "preview" to false, "screenName" to "home"),
            writer.root()
        )
    }

    @Test
    fun responseParsesPagesInOrderAndSkipsUnknownFields() {
        // The first page carries an extra note field, and the second carries an unknown field and
        // few of the others; both must still parse.
        val json = """
            {"result":{"items":[{"tutorial":{"items":[
              {"name":"first","title":"Pay at pump","subtitle":null,"image":{"url":"https://img/1.png"},"minVersion":3,"maxVersion":null,"note":"n"},
              {"name":"second","unknown":1,"image":null}
            ]},"primaryColor":"#00FF00"}]}}
        """.trimIndent()

        val data = query.adapter().fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)

        // single() fails unless the result holds exactly one item.
        val item = data.result!!.items.single()!!
        assertEquals("#00FF00", item.primaryColor)
        val pages = item.tutorial!!.items
        assertEquals(listOf("first", "second"), pages.map { it!!.name })
        assertEquals("Pay at pump", pages[0]!!.title)
        assertEquals("https://img/1.png", pages[0]!!.image!!.url)
        assertEquals(3, pages[0]!!.minVersion)
        assertNull(pages[0]!!.maxVersion)
        assertNull(pages[1]!!.image)
    }

    @Test
    fun responseWithoutContainerHasNoResult() {
        // A null result field gives a null result rather than an error.
        val data = query.adapter().fromJson(BufferedSourceJsonReader(Buffer().writeUtf8("""{"result":null}""")), CustomScalarAdapters.Empty)

        assertNull(data.result)
    }
}
