// A result callback under an invented name.
package results;

public interface ResultCallback {
    void onResult(Object result);
}
