package app.listener;

import app.message.Message;

/**
 * A message listener receives a callback for each message.
 */
public interface MessageListener {

	/**
	 * Called for each message.
	 *
	 * @param message
	 *         The message to process.
	 */
	void onMessage(Message message);
}
