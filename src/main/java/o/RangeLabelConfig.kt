package o

/** Points ranges and their labels, as BaseProvider.findRangeLabel reads them (bounds inclusive). */
class RangeLabelConfig {
    class RangeEntry(val min: Double?, val max: Double?, val label: String?)
}
