package o;

public final class getOperator implements io.reactivex.functions.BiFunction {
    /**
     * Holds no state, so one shared instance is used and the constructor is private.
     */
    public static final getOperator INSTANCE = new getOperator();

    private getOperator() {
    }

    // Returns the first argument; both arguments are cast to check their types.
    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object arg0, Object arg1) {
        Integer first = (Integer) arg0;
        // A null argument passes either cast. The second value is otherwise ignored.
        Long second = (Long) arg1;
        return first;
    }
}
