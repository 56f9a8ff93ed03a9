package o

/** Made by MessageStateWithListenerFactory; guess: no member of it is called anywhere. */
class MessageStateHolder(conversationListener: ConversationListener)
