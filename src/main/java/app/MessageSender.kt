package app

import common.JavascriptPresenter

/**
 * The presenter contract of the partner verification web screen (QffVerificationPresenter); it adds
 * nothing to JavascriptPresenter.
 */
interface MessageSender : JavascriptPresenter
