package o

/** The type of ReviewState.profileRequired; nothing in the tree sets or reads it (shape only). */
class ProfileRequirement
