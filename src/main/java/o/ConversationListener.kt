package o

/** The listener the message-centre holders and ListenerHolder keep; guess: no member of it is called by a built file. */
interface ConversationListener
