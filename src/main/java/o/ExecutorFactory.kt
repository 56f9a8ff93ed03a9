/*
 * Interface that only inherits ParseTaskView's operations, declaring nothing new.
 */
package o

interface ExecutorFactory : ParseTaskView
