package o

import android.content.Context

/** Made by AddOrUpdateMessagesFactory on the app context; guess: no member of it is called anywhere. */
class MessageUpdater(context: Context)
