package o

/** One entry of a TitleTextState's item list; the state's listener is told an item's id. */
class TitleItem
