package o

/** Type its callers name; Shortcut narrows it and no members are used. */
interface ItemEvent
