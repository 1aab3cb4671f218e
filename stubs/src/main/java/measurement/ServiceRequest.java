// Play measurement's conditional user property under an invented name; the connection holds its value.
package measurement;

public final class ServiceRequest {
    public Connection connection;

    public interface Connection {
        Object getToken();
    }
}
