/*
 * Marker interface that extends BaseView and adds no members of its own.
 */
package o;

public interface toHeaderMap extends com.bp.mobile.bpme.commonlibrary.ui.base.BaseView {
}
