package o

import java.io.IOException

internal object ProxyParser {
  /**
   * Each name's position picks the branch below (index 0 is "s", 5 is "hd"), so reordering these
   * strings remaps the fields.
   */
  private val OPTIONS = TokenReader.Options.of("s", "e", "o", "nm", "m", "hd")

  @JvmStatic
  @Throws(IOException::class)
  fun read(queue: TokenReader, instances: ParsingContext): ProxyModel {
    var setupFunction: String? = null
    var identifier: ProxyModel.Receiver? = null
    var source: ParsedResource? = null
    var sourceExtractor: ParsedResource? = null
    var testFactory: ParsedResource? = null
    var localizationProcessor = false
    // Names that never appear leave their value null or false. A repeated name overwrites the
    // earlier value.
    while (queue.hasNext()) {
      when (queue.selectName(OPTIONS)) {
        0 -> source = ResourceParser.read(queue, instances, false)
        1 -> sourceExtractor = ResourceParser.read(queue, instances, false)
        2 -> testFactory = ResourceParser.read(queue, instances, false)
        3 -> setupFunction = queue.nextString()
        4 -> identifier = ProxyModel.Receiver.of(queue.nextInt())
        5 -> localizationProcessor = queue.nextBoolean()
        // skips the name and value of an unknown entry
        else -> queue.skipName()
      }
    }
    return ProxyModel(setupFunction, identifier, source, sourceExtractor, testFactory, localizationProcessor)
  }
}
