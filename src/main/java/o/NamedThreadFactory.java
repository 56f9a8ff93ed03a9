/*
 * ThreadFactory wrapping a delegate: each thread it creates is renamed, made a daemon and, when a
 * priority is given, reprioritized. The AtomicLong gives each thread its own sequence number, also
 * among factories sharing that counter.
 */
package o;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    private AtomicLong counter;
    private Integer priority;
    private String prefix;
    private NamingInfo namingInfo;
    private ThreadFactory delegate;

    public NamedThreadFactory(NamingInfo namingInfo, ThreadFactory threadFactory, String str, AtomicLong atomicLong, Integer num){
        this.namingInfo = namingInfo;
        this.delegate = threadFactory;
        this.prefix = str;
        this.counter = atomicLong;
        this.priority = num;
    }

    @Override
    public final Thread newThread(Runnable r) {
        NamingInfo namingInfo = this.namingInfo;
        ThreadFactory threadFactory = this.delegate;
        String str = this.prefix;
        AtomicLong atomicLong = this.counter;
        Integer num = this.priority;
        Thread newThread = threadFactory.newThread(r);
        AtomicLong atomicLong2 = atomicLong;
        // Example: prefix "io", name "db" and the counter at 4 give "io-[db]-4" and leave the
        // counter at 5; Locale.ROOT keeps the digits independent of the default locale.
        newThread.setName(String.format(Locale.ROOT, "%s-[%s]-%d", new Object[]{str, namingInfo.name, Long.valueOf(atomicLong2.getAndIncrement())}));
        newThread.setDaemon(true);
        // A null priority keeps whatever priority the delegate assigned.
        if (num != null) {
            newThread.setPriority(num.intValue());
        }
        return newThread;
    }
}
