package o

/** What ConversationChangedFactory makes and SaveMessagesFactory resolves; guess: no member of it is called. */
interface ConversationHandler
