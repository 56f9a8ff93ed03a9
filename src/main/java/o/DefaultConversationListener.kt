package o

import android.content.Context

/** The ConversationListener that ConversationListenerFactory makes from the app's context; guess: no member of it is called. */
class DefaultConversationListener(val context: Context) : ConversationListener
