package o

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TutorialResponseTest {
    private fun parse(json: String): TutorialResponse.Data =
        TutorialResponse("en", "tag", false, "home").adapter()
            .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)

    @Test
    fun adapterParsesPagesAndSkipsUnknownFields() {
        val data = parse(
            """{"result":{"extra":1,"items":[{"tutorial":{"items":[{"name":"p1","title":"Hello",""" +
                """"subtitle":null,"image":{"url":"https://x/img.png"},"minVersion":3,"maxVersion":null,"note":"n"}]},""" +
                """"primaryColor":"#ff0000"}]}}"""
        )
        val item = data.result!!.items.single()
        assertEquals("#ff0000", item.primaryColor)
        assertEquals(
            TutorialResponse.Page("p1", "Hello", null, TutorialResponse.Image("https://x/img.png"), 3, null, "n"),
            item.tutorial!!.items.single()
        )
    }

    @Test
    fun adapterGivesNullResultWhenNoContainer() {
        assertNull(parse("""{"result":null}""").result)
    }
}
