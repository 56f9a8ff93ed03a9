package o

/** What CloseBodyFactory makes; guess: no member of it is called anywhere. */
interface BodyProvider
