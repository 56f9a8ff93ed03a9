package o

import android.content.Context

/** Made by GetAllMessagesFactory on the app context and a content source; guess: no member of it is called anywhere. */
class MessageFetcher(context: Context, source: ContentService)
