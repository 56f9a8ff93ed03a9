package app

/** A load's outcome: the states the user info provider's response stream carries (SupportPresenterImpl). */
class LoadResult {
    enum class Status : o.ResponseStates.State { SUCCESS, ERROR }
}
