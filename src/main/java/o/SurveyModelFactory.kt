package o

import o.JsonAdapters.integer
import o.JsonAdapters.list
import o.JsonAdapters.nonNull
import o.JsonAdapters.nullSafe
import o.JsonAdapters.nullableString
import o.TilesContainerData.ItemsWrapper
import o.TilesContainerData.MediaItemWrapper
import o.TilesContainerData.ResultWrapper
import o.TilesContainerData.SearchResultWrapper
import o.TilesContainerData.TileWrapper
import o.TilesContainerData.UrlWrapper

/**
 * Adapters for nested response types; missing keys are read as null except "items", which
 * MediaItemAdapter and ItemsAdapter require.
 */
object SurveyModelFactory {
  object MediaItemAdapter : Adapter<MediaItemWrapper> {
    /**
     * Each branch in read matches an index into this list, so reordering names means renumbering
     * the branches.
     */
    val names = listOf("items")

    override fun write(
      writer: JsonWriter, scope: Scope, value: MediaItemWrapper
    ) {
      writer.name("items")
      list(nullSafe(nonNull(TileAdapter))).write(writer, scope, value.items)
    }

    override fun read(reader: JsonReader, scope: Scope): MediaItemWrapper {
      var items: List<TileWrapper>? = null
      // Keys are read until selectName returns an index not handled below; any such index ends the
      // loop.
      while (true) {
        when (reader.selectName(names)) {
          0 -> items =
              list(nullSafe(nonNull(TileAdapter))).read(reader, scope)
          else -> break
        }
      }
      // Throws NullPointerException when the "items" key never appeared.
      return MediaItemWrapper(
          items = items!!
      )
    }
  }

  object ResultAdapter : Adapter<ResultWrapper> {
    val names = listOf("result")

    override fun write(
      writer: JsonWriter, scope: Scope, value: ResultWrapper
    ) {
      writer.name("result")
      nullSafe(nonNull(MediaItemAdapter)).write(writer, scope, value.result)
    }

    override fun read(reader: JsonReader, scope: Scope): ResultWrapper {
      var result: MediaItemWrapper? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> result =
              nullSafe(nonNull(MediaItemAdapter)).read(reader, scope)
          else -> break
        }
      }
      // Unlike items, result stays null when its key is absent.
      return ResultWrapper(
          result = result
      )
    }
  }

  object SearchResultAdapter : Adapter<SearchResultWrapper> {
    val names = listOf("text", "startTime", "endTime")

    override fun write(
      writer: JsonWriter, scope: Scope, value: SearchResultWrapper
    ) {
      writer.name("text")
      nullableString.write(writer, scope, value.text)
      writer.name("startTime")
      integer.write(writer, scope, value.startTime)
      writer.name("endTime")
      integer.write(writer, scope, value.endTime)
    }

    override fun read(reader: JsonReader, scope: Scope): SearchResultWrapper {
      var text: String? = null
      var startTime: Int? = null
      var endTime: Int? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> text = nullableString.read(reader, scope)
          1 -> startTime = integer.read(reader, scope)
          2 -> endTime = integer.read(reader, scope)
          else -> break
        }
      }
      // Any of the three fields missing from the input is left null.
      return SearchResultWrapper(
          text = text, startTime = startTime, endTime = endTime
      )
    }
  }

  object TileAdapter : Adapter<TileWrapper> {
    /**
     * Order must match the indexes 0 to 3 used in read.
     */
    val names = listOf(
        "screenName",
        "textColorCode",
        "image",
        "greetingMessagesListCollection"
    )

    override fun write(
      writer: JsonWriter, scope: Scope, value: TileWrapper
    ) {
      writer.name("screenName")
      nullableString.write(writer, scope, value.screenName)
      writer.name("textColorCode")
      nullableString.write(writer, scope, value.textColorCode)
      writer.name("image")
      nullSafe(nonNull(UrlAdapter)).write(writer, scope, value.image)
      writer.name("greetingMessagesListCollection")
      nullSafe(nonNull(ItemsAdapter)).write(
          writer, scope, value
      .greetingMessagesListCollection
          )
    }

    override fun read(reader: JsonReader, scope: Scope): TileWrapper {
      var screenName: String? = null
      var textColorCode: String? = null
      var image: UrlWrapper? = null
      var greetingMessagesListCollection: ItemsWrapper? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> screenName = nullableString.read(reader, scope)
          1 -> textColorCode = nullableString.read(reader, scope)
          // A JSON null for image or the collection yields null rather than an error.
          2 -> image = nullSafe(nonNull(UrlAdapter)).read(reader, scope)
          3 -> greetingMessagesListCollection =
              nullSafe(nonNull(ItemsAdapter)).read(reader, scope)
          else -> break
        }
      }
      return TileWrapper(
          screenName = screenName,
          textColorCode = textColorCode,
          image = image,
          greetingMessagesListCollection =
              greetingMessagesListCollection
      )
    }
  }

  object ItemsAdapter : Adapter<ItemsWrapper> {
    val names = listOf("items")

    override fun write(
      writer: JsonWriter, scope: Scope, value: ItemsWrapper
    ) {
      writer.name("items")
      list(nullSafe(nonNull(SearchResultAdapter))).write(writer, scope, value.items)
    }

    override fun read(reader: JsonReader, scope: Scope): ItemsWrapper {
      var items: List<SearchResultWrapper>? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> items =
              list(nullSafe(nonNull(SearchResultAdapter))).read(reader, scope)
          else -> break
        }
      }
      // As in MediaItemAdapter, a missing "items" key throws NullPointerException here.
      return ItemsWrapper(
          items = items!!
      )
    }
  }

  object UrlAdapter : Adapter<UrlWrapper> {
    val names = listOf("url")

    override fun write(writer: JsonWriter, scope: Scope, value: UrlWrapper) {
      writer.name("url")
      nullableString.write(writer, scope, value.url)
    }

    override fun read(reader: JsonReader, scope: Scope): UrlWrapper {
      var url: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> url = nullableString.read(reader, scope)
          else -> break
        }
      }
      // url stays null if the key is absent.
      return UrlWrapper(
          url = url
      )
    }
  }
}
