/*
 * Concrete subclass of SequenceBuilder that adds no members.
 */
package o

class DefaultSequenceBuilder : SequenceBuilder() {
}
