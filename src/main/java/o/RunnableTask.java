/*
 * Runs a wrapped Runnable as a FutureTaskBase task and keeps the executing thread in runner while
 * it runs. That thread is obtained by calling a no-argument static method whose class and method
 * names decode builds from the byte table at run time. If the runnable throws, runner is cleared,
 * the task is set to FINISHED and the error goes to RxJava's global handler instead of the caller.
 * Failures in the lookup itself are rethrown unchecked.
 */
package o;

public final class RunnableTask
        extends FutureTaskBase
        implements Runnable
{
    private static byte[] encoded = {106, 108, 93, -10, 16, -5, -2, -15, 7, 4, -34, 18, 8, -15, -6, 1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 36, 18, 8, -15, -6, 1};
    public static final int SEED = 235;

    public RunnableTask(Runnable runnable)
    {
        super(runnable);
    }

    @Override
    public void run()
    {
        try
        {
            Thread thread;
            try
            {
                // the thread is obtained through a reflectively resolved static method
                byte seed = encoded[15];
                byte offsetSeed = encoded[15];
                Object[] className = new Object[1];
                // Both names come from the same table entry, combined into different seed
                // arguments for the two decode calls.
                decode(seed, (byte) (seed - 1), offsetSeed, className);
                Class<?> targetClass = Class.forName((String) className[0]);
                byte methodSeed = (byte) (encoded[15] - 1);
                byte methodLengthSeed = encoded[15];
                Object[] methodName = new Object[1];
                decode(methodSeed, methodLengthSeed, (byte) (methodLengthSeed - 1), methodName);
                thread = (Thread) targetClass.getMethod((String) methodName[0], null).invoke(null, null);
            }
            catch (Throwable e)
            {
                // Reflective invoke wraps the method's own exception in InvocationTargetException,
                // so the cause is rethrown when present to surface the original error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // runner is set before the runnable starts and cleared on both exit paths, so it
            // refers to a thread only while the task is running.
            runner = thread;
            try
            {
                runnable.run();
                runner = null;
                return;
            }
            catch (Throwable e)
            {
                runner = null;
                lazySet(FINISHED);
                io.reactivex.plugins.RxJavaPlugins.onError(e);
                return;
            }
        }
        catch (Throwable thrown)
        {
            // rethrow never returns; the throw only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    private static void decode(byte valueSeed, short lengthSeed, int offsetSeed, Object[] result)
    {
        // The output has 16 - 3 * lengthSeed bytes and starts at 7 * valueSeed + 99. Each later
        // byte adds data[position] + 2 to the one before, reading the table from index 12 *
        // offsetSeed + 4.
        int length = 16 - lengthSeed * 3;
        int value = valueSeed * 7 + 99;
        byte[] data = encoded;
        int position = offsetSeed * 12 + 4;
        byte[] chars = new byte[length];
        int last = length - 1;
        int index;
        if (data == null)
        {
            value = last + value + 2;
            index = 0;
            position++;
        }
        else
        {
            index = 0;
        }
        while (true)
        {
            chars[index] = (byte) value;
            if (index == last)
            {
                // The hibyte String constructor with 0 maps each byte to a char with a zero high
                // byte.
                result[0] = new String(chars, 0);
                return;
            }
            index++;
            value = value + data[position] + 2;
            position++;
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Because of erasure the cast to T is unchecked, so checked throwables pass through
        // without being declared.
        throw (T) thrown;
    }
}
