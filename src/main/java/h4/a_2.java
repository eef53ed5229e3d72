package h4;

/** An interface the application class implements: the connect screen tells it that the user disconnected. */
public interface a_2 extends appcontext.AppProvider {
}
