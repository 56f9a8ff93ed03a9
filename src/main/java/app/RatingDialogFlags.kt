package app

/**
 * The "feature-MPR" flag's switches; guess: their names are pinned by nothing.
 */
data class RatingDialogFlags(val first: Boolean, val second: Boolean, val third: Boolean, val fourth: Boolean, val fifth: Boolean)
