/*
 * Marker interface that combines PagerTabStrip and resume and adds no members.
 */
package o;

public interface onAppear extends PagerTabStrip, resume {
}
