// Play measurement's user attribute under an invented name: data is its name, error its value.
package measurement;

public final class ServiceResponse {
    public String data;
    public Object error;

    public Object getError() {
        return error;
    }
}
