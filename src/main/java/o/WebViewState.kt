package o

/**
 * A ReviewFlowState subclass adding no members of its own.
 */
class WebViewState : ReviewFlowState()
