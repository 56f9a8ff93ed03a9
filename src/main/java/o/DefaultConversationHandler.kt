package o

import android.content.Context

/** The ConversationHandler that ConversationChangedFactory makes from the app's context; guess: no member of it is called. */
class DefaultConversationHandler(val context: Context) : ConversationHandler
