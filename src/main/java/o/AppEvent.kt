package o

/** An event of the account module's stream (AccountModuleImpl); its callers read no members. */
interface AppEvent
