package app.message;

/**
 * A message handed to a MessageListener.
 */
public interface Message {
}
