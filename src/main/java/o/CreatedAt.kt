package o

/** Made by CreatedAtDefaultFactory; guess: no member of it is called anywhere, so it holds nothing. */
class CreatedAt
