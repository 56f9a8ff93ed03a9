package o

/**
 * A dependency module: Koin's Module.
 */
typealias toBundle = org.koin.core.module.Module
