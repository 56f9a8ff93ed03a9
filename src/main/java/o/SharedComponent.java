package o;

/**
 * The one shared instance that LambdaFactory hands the DI container as its singleton (guess: no
 * caller needs members of it).
 */
public final class SharedComponent {
    private static final SharedComponent INSTANCE = new SharedComponent();

    private SharedComponent() {
    }

    public static SharedComponent getInstance() {
        return INSTANCE;
    }
}
