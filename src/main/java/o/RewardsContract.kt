/*
 * Extends BasePresenter with no members of its own, as the rewards presenter contract.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

interface RewardsContract : BasePresenter
