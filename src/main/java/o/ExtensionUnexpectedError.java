/*
 * Presenter for ExtensionErrorCallback views that adds no members to BasePresenterImpl beyond
 * implementing EventType.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;

public final class ExtensionUnexpectedError extends BasePresenterImpl<ExtensionErrorCallback> implements EventType {
}
