package app

/**
 * Remote source of the rewards, which RewardManager makes once; it holds nothing (guess).
 */
class RewardDataSource
