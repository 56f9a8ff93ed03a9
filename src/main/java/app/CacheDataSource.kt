package app

/** Made by CacheManager's init and not kept (guess: nothing pins what it does, so it does nothing). */
class CacheDataSource
