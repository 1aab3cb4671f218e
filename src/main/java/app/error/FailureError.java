package app.error;

/**
 * Error raised with a message and, optionally, its cause.
 */
public final class FailureError extends Error {

    /**
     * Passes the message to Error with no cause attached.
     */
    public FailureError(String string) {
        super(string);
    }

    /**
     * Keeps the cause so the original failure stays in the chain.
     */
    public FailureError(String string, Throwable cause) {
        super(string, cause);
    }

}
