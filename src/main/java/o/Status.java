/*
 * Models the outcome of an operation as one of three Result kinds. Success and InProgress carry no
 * data, so the interface exposes one shared instance of each as SUCCESS and IN_PROGRESS. Failure
 * is created per error and keeps the Throwable that caused it.
 */
package o;

public interface Status {
    public final static Result.Success SUCCESS = new Result.Success((byte)0);
    public final static Result.InProgress IN_PROGRESS = new Result.InProgress((byte)0);

    public abstract static class Result {

        /**
         * The package-private constructor means new Result kinds can only be declared in this
         * package.
         */
        Result() {
        }

        public final static class Success extends Result {
            Success(byte b) {
                this();
            }

            private Success(){}

            @Override
            public final String toString() {
                return "SUCCESS";
            }
        }

        public final static class InProgress extends Result {
            InProgress(byte b) {
                this();
            }

            private InProgress(){}

            @Override
            public final String toString() {
                return "IN_PROGRESS";
            }
        }

        public final static class Failure extends Result {

            public final Throwable throwable;

            public Failure(Throwable throwable) {
                this.throwable = throwable;
            }

            @Override
            public final String toString() {
                // When the throwable has no message, String.format prints it as the text "null",
                // giving "FAILURE (null)".
                return String.format("FAILURE (%s)", throwable.getMessage());
            }
        }
    }
}
