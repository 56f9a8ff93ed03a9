package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * MessageCenterFragment calls loadMessages and loadProfile from onViewCreated, and onResume from
 * its own onResume.
 */
interface MessageCenterPresenter: BasePresenter {
    
    fun onSkip()

    fun onResume()

    fun loadMessages()

    fun onItemClicked(messageItem: MessageItem)

    fun loadProfile()
}
