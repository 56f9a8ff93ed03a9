package app

/** Where a login was started from, handed to AuthSession.startLogin and continueAuth (no member is called). */
interface LoginOrigin
