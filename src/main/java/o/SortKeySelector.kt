package o

/**
 * The sort key a MessageSorter hands out, over keys of type T.
 */
interface SortKeySelector<T>
