/*
 * Combines DeepLinkService and BaseView into one type and adds no members of its own.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

public interface EventCoder extends DeepLinkService, BaseView {
}
