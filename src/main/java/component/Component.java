package component;

/**
 * A subscription key: subscribers register for one Component and receive what the publishers of
 * that Component publish.
 */
public interface Component {
}
