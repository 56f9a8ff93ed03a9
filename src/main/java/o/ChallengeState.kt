package o

/**
 * The promo-code challenge screen's saved state (o.ChallengePresenter.restoreState).
 */
enum class ChallengeState { PROGRESS }
