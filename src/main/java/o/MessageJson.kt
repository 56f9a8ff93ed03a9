package o

/** Made by MessageJsonFactory; guess: no member of it is called anywhere, so it holds nothing. */
class MessageJson
