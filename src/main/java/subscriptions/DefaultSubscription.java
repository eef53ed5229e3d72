package subscriptions;

/** What the second form of ComponentRegistry keeps as its pending value; it carries no state. */
public final class DefaultSubscription {
}
