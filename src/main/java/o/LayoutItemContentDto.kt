package o

/**
 * One layout item's content, as handed to a ListReader. guess: no member of it is read anywhere,
 * so it holds none.
 */
class LayoutItemContentDto
