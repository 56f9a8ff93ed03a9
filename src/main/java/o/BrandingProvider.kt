package o

import android.content.Context

/** Made by BrandingFactory on the app context; guess: no member of it is called anywhere. */
class BrandingProvider(context: Context)
