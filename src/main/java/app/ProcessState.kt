/*
 * Lists the four states a process can be in, internal to this module.
 */
package app

internal enum class ProcessState {
    Ready, NotReady, Done, Failed
}
