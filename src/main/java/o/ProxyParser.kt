/*
 * Reads one trim-path object from a Lottie JSON reader into a ShapeTrimPath. Each key is matched
 * by its index in OPTIONS: "s", "e" and "o" become animatable floats, "nm" a string, "m" a type
 * from its integer id, and "hd" a boolean. Keys that are absent leave their value null, or false
 * for the boolean.
 */
package o

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.model.animatable.AnimatableFloatValue
import com.airbnb.lottie.model.content.ShapeTrimPath
import com.airbnb.lottie.parser.AnimatableValueParser
import com.airbnb.lottie.parser.moshi.JsonReader
import java.io.IOException

internal object ProxyParser {
  /**
   * The index of each name here must match its branch in read's when; reordering the names would
   * route values into the wrong fields.
   */
  private val OPTIONS = JsonReader.Options.of("s", "e", "o", "nm", "m", "hd")

  @JvmStatic
  @Throws(IOException::class)
  fun read(queue: JsonReader, instances: LottieComposition): ShapeTrimPath {
    var setupFunction: String? = null
    var identifier: ShapeTrimPath.Type? = null
    var source: AnimatableFloatValue? = null
    var sourceExtractor: AnimatableFloatValue? = null
    var testFactory: AnimatableFloatValue? = null
    var localizationProcessor = false
    // The loop neither begins nor ends the object, so the caller must open it before this call and
    // close it afterwards.
    while (queue.hasNext()) {
      when (queue.selectName(OPTIONS)) {
        0 -> source = AnimatableValueParser.parseFloat(queue, instances, false)
        1 -> sourceExtractor = AnimatableValueParser.parseFloat(queue, instances, false)
        2 -> testFactory = AnimatableValueParser.parseFloat(queue, instances, false)
        3 -> setupFunction = queue.nextString()
        4 -> identifier = ShapeTrimPath.Type.forId(queue.nextInt())
        5 -> localizationProcessor = queue.nextBoolean()
        // skips the name and value of an unknown entry
        else -> queue.skipValue()
      }
    }
    // A repeated key is not rejected; the last occurrence overwrites earlier ones.
    return ShapeTrimPath(setupFunction, identifier, source, sourceExtractor, testFactory, localizationProcessor)
  }
}
