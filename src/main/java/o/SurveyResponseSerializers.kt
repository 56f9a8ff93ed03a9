package o

import com.apollographql.apollo3.api.Adapter as Codec
import com.apollographql.apollo3.api.CustomScalarAdapters as SerializationContext
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import o.JsonAdapters.list
import o.JsonAdapters.nonNull as obj
import o.JsonAdapters.nullSafe as nullable
import o.JsonAdapters.nullableString as nullableStringCodec
import java.io.IOException

object SurveyResponseSerializers {

    /**
     * Reads and writes the single "result" field. If "result" is absent or null, Data is built
     * with a null result.
     */
    object DataCodec : Codec<ScreenQuery.Data> {

        @JvmField
        var names: List<String> = listOf("result")

        @Throws(IOException::class)
        override fun toJson(out: JsonWriter, ctx: SerializationContext, value: ScreenQuery.Data) {
            out.name("result")
            nullable(obj(Items)).toJson(out, ctx, value.result)
        }

        @Throws(IOException::class)
        override fun fromJson(input: JsonReader, ctx: SerializationContext): ScreenQuery.Data {
            var result: ScreenQuery.Result? = null
            // Loops while the next name is index 0 of names. A repeated key keeps the last value
            // read.
            while (input.selectName(names) == 0) result = nullable(obj(Items)).fromJson(input, ctx)
            return ScreenQuery.Data(result)
        }
    }

    object Items : Codec<ScreenQuery.Result> {

        @JvmField
        var names: List<String> = listOf("items")

        @Throws(IOException::class)
        override fun toJson(out: JsonWriter, ctx: SerializationContext, value: ScreenQuery.Result) {
            out.name("items")
            list(nullable(obj(ItemCodec))).toJson(out, ctx, value.items)
        }

        @Throws(IOException::class)
        override fun fromJson(input: JsonReader, ctx: SerializationContext): ScreenQuery.Result {
            var items: List<ScreenQuery.Item?>? = null
            while (input.selectName(names) == 0) items = list(nullable(obj(ItemCodec))).fromJson(input, ctx)
            // "items" is required. If the object ends without it, items!! throws
            // NullPointerException, though single list entries may still be null.
            return ScreenQuery.Result(items!!)
        }
    }

    object ListCollectionCodec : Codec<ScreenQuery.ListCollection> {

        @JvmField
        var names: List<String> = listOf("items")

        @Throws(IOException::class)
        override fun toJson(out: JsonWriter, ctx: SerializationContext, value: ScreenQuery.ListCollection) {
            out.name("items")
            list(nullable(obj(ScreenCodec))).toJson(out, ctx, value.items)
        }

        @Throws(IOException::class)
        override fun fromJson(input: JsonReader, ctx: SerializationContext): ScreenQuery.ListCollection {
            var items: List<ScreenQuery.Screen?>? = null
            while (input.selectName(names) == 0) items = list(nullable(obj(ScreenCodec))).fromJson(input, ctx)
            // As in Items, a missing "items" key throws NullPointerException, while null entries
            // inside the list are kept.
            return ScreenQuery.ListCollection(items!!)
        }
    }

    object ItemCodec : Codec<ScreenQuery.Item> {

        @JvmField
        var names: List<String> = listOf("listCollection")

        @Throws(IOException::class)
        override fun toJson(out: JsonWriter, ctx: SerializationContext, value: ScreenQuery.Item) {
            out.name("listCollection")
            nullable(obj(ListCollectionCodec)).toJson(out, ctx, value.listCollection)
        }

        @Throws(IOException::class)
        override fun fromJson(input: JsonReader, ctx: SerializationContext): ScreenQuery.Item {
            var collection: ScreenQuery.ListCollection? = null
            while (input.selectName(names) == 0) collection = nullable(obj(ListCollectionCodec)).fromJson(input, ctx)
            return ScreenQuery.Item(collection)
        }
    }

    object ScreenCodec : Codec<ScreenQuery.Screen> {

        @JvmField
        var names: List<String> = listOf("screenName", "displayedTutorial")

        @Throws(IOException::class)
        override fun toJson(out: JsonWriter, ctx: SerializationContext, value: ScreenQuery.Screen) {
            out.name("screenName")
            nullableStringCodec.toJson(out, ctx, value.screenName)
            out.name("displayedTutorial")
            nullableStringCodec.toJson(out, ctx, value.displayedTutorial)
        }

        @Throws(IOException::class)
        override fun fromJson(input: JsonReader, ctx: SerializationContext): ScreenQuery.Screen {
            // Both fields stay null when their keys are absent, so a Screen is always returned.
            var screenName: String? = null
            var displayedTutorial: String? = null
            while (true) {
                // Any index other than a known field ends the object.
                when (input.selectName(names)) {
                    0 ->
                        screenName = nullableStringCodec.fromJson(input, ctx)
                    1 ->
                        displayedTutorial = nullableStringCodec.fromJson(input, ctx)
                    else ->
                        return ScreenQuery.Screen(screenName, displayedTutorial)
                }
            }
        }
    }
}
