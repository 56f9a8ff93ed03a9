package o

/** Guess: how the account module's screens open (AccountModuleImpl passes it as the navigator's transition). */
typealias CallerType = TransitionType
