package o

import android.content.Context

/** Made by CloseBodyFactory on the app context; guess: no member of it is called anywhere. */
class DefaultBodyProvider(context: Context) : BodyProvider
