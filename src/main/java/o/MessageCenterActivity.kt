/*
 * Marker interface that adds nothing beyond BaseView's contract.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

interface MessageCenterActivity : BaseView
