package appcontext;

/** The application as the connect screen tells it that the user disconnected on purpose. */
public interface AppProvider {
    void setUserDisconnected(boolean userDisconnected);
}
