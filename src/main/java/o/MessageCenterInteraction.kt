package o

import android.content.Context

/** Made by InteractionFactory on the app context; guess: no member of it is called anywhere. */
class MessageCenterInteraction(context: Context)
