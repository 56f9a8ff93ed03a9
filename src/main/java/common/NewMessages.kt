/*
 * A singleton object that implements GroupMessages and adds no members.
 */
package common

object NewMessages : GroupMessages
