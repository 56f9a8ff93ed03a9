package o

/** Made by MessageStateFactory; guess: no member of it is called anywhere, so it holds nothing. */
class MessageState
