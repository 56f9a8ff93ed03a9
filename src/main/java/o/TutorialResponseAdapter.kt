package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

/**
 * Reads and writes the response of getTutorialContainer into TutorialResponse.Data. Each adapter
 * reads the fields of one object; names it does not know are skipped by the reader.
 */
object TutorialResponseAdapter {
    object Data : Adapter<TutorialResponse.Data> {
        private val RESPONSE_NAMES = listOf("result")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TutorialResponse.Data {
            var result: TutorialResponse.Result? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> result = Result.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TutorialResponse.Data(result)
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TutorialResponse.Data) {
            writer.name("result")
            Result.obj().nullable().toJson(writer, customScalarAdapters, value.result)
        }
    }

    object Result : Adapter<TutorialResponse.Result> {
        private val RESPONSE_NAMES = listOf("items")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TutorialResponse.Result {
            var items: List<TutorialResponse.Item>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> items = Item.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // items is non-null in the schema: a response without it is malformed.
            return TutorialResponse.Result(items ?: throw IllegalStateException("Missing field: items"))
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TutorialResponse.Result) {
            writer.name("items")
            Item.obj().list().toJson(writer, customScalarAdapters, value.items)
        }
    }

    object Item : Adapter<TutorialResponse.Item> {
        private val RESPONSE_NAMES = listOf("tutorial", "primaryColor")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TutorialResponse.Item {
            var tutorial: TutorialResponse.Tutorial? = null
            var primaryColor: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> tutorial = Tutorial.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> primaryColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TutorialResponse.Item(tutorial, primaryColor)
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TutorialResponse.Item) {
            writer.name("tutorial")
            Tutorial.obj().nullable().toJson(writer, customScalarAdapters, value.tutorial)
            writer.name("primaryColor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryColor)
        }
    }

    object Tutorial : Adapter<TutorialResponse.Tutorial> {
        private val RESPONSE_NAMES = listOf("items")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TutorialResponse.Tutorial {
            var items: List<TutorialResponse.Page>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> items = Page.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TutorialResponse.Tutorial(items ?: throw IllegalStateException("Missing field: items"))
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TutorialResponse.Tutorial) {
            writer.name("items")
            Page.obj().list().toJson(writer, customScalarAdapters, value.items)
        }
    }

    object Page : Adapter<TutorialResponse.Page> {
        private val RESPONSE_NAMES = listOf("name", "title", "subtitle", "image", "minVersion", "maxVersion", "note")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TutorialResponse.Page {
            var name: String? = null
            var title: String? = null
            var subtitle: String? = null
            var image: TutorialResponse.Image? = null
            var minVersion: Int? = null
            var maxVersion: Int? = null
            var note: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> minVersion = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> maxVersion = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    6 -> note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TutorialResponse.Page(name, title, subtitle, image, minVersion, maxVersion, note)
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TutorialResponse.Page) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("subtitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
            writer.name("image")
            Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
            writer.name("minVersion")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.minVersion)
            writer.name("maxVersion")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxVersion)
            writer.name("note")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)
        }
    }

    object Image : Adapter<TutorialResponse.Image> {
        private val RESPONSE_NAMES = listOf("url")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TutorialResponse.Image {
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TutorialResponse.Image(url)
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TutorialResponse.Image) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }
}
