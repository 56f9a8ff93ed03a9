package o

/** Made by CreatedAtFactory; guess: no member of it is called anywhere, so it holds nothing. */
class CreatedAtSetter
