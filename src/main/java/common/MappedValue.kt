package common

/** What a [Transform] maps a [Mappable]'s value to; nothing reads a member (guess: a marker). */
interface MappedValue
