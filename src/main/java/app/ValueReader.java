/*
 * Abstract reader contract: subclasses supply boolean, string, byte array, flag, int and long
 * values.
 */
package app;

abstract class ValueReader
{
    abstract boolean readBoolean();
    
    abstract String readString();
    
    abstract byte[] readBytes();
    
    abstract boolean readFlag();
    
    abstract int readInt();
    
    abstract long readLong();
}
