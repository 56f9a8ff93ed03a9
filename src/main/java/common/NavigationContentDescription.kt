package common

/**
 * Source of the set of content insets; its default factory yields null.
 */
val contentInsets: ValueSource<Set<ContentInset>?> = FactoryValueSource { null }
