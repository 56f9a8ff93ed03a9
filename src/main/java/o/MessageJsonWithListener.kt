package o

/** Made by MessageJsonWithListenerFactory; guess: no member of it is called anywhere. */
class MessageJsonWithListener(conversationListener: ConversationListener)
