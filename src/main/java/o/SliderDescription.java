/*
 * Marker interface that adds no members to ViewHolder.
 */
package o;

public interface SliderDescription extends ViewHolder
{
}
