package o;

/**
 * The size of one pager page, held by PagerHolder.
 */
public final class PageSize {
}
