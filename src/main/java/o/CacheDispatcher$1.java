package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment;

/**
 * The fragment whose dialog button getCurrentTimeout forwards to its presenter. Guess: nothing in
 * the tree names its screen, so it is left abstract with BaseFragment's members only.
 */
public abstract class CacheDispatcher$1 extends BaseFragment {
}
