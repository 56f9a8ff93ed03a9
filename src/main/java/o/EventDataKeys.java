package o;

public final class EventDataKeys {
    public boolean administer;
    public boolean execute;
    public boolean read;
    public boolean write;

    /**
     * Field order here differs from declaration order: read, execute, write, administer.
     */
    private EventDataKeys(boolean read, boolean execute, boolean write, boolean administer) {
        this.read = read;
        this.execute = execute;
        this.write = write;
        this.administer = administer;
    }

    /**
     * The trailing byte is ignored and only gives this public constructor a signature distinct
     * from the private one.
     */
    public EventDataKeys(boolean read, boolean execute, boolean write, boolean administer, byte marker) {
        this(read, execute, write, administer);
    }

    /**
     * Independent holder whose flags all start false; it shares no state with the outer instance.
     */
    public static final class Flags {
        public boolean administer;
        public boolean delete;
        public boolean execute;
        public boolean read;

        public Flags() {
        }
    }
}
