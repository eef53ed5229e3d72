/*
 * Immutable value that pairs a payload with a priority; equality, hashing and text are all built
 * from these two fields. Both equals and hashCode dereference payload and priority, so neither may
 * be null. hashCode mixes in three zero terms, one for each field that toString prints as null.
 */
package app.event;

public final class Event {

  /** A payload of the {@link Event}. */
  public final Object payload;

  /** Describes importance of the {@link Event}. */
  public final Priority priority;

  public Event(Object payload, Priority priority) {
    this.payload = payload;
    this.priority = priority;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Event)) {
      return false;
    }
    Event that = (Event) o;
    return (payload.equals(that.payload)
        && priority.equals(that.priority));
  }

  @Override
  public final int hashCode() {
    // Absent fields (code, productData, eventContext) contribute 0.
    int h = 1;
    // Each step multiplies by 1000003 and then XORs in the next field, so the order of the fields
    // changes the hash.
    h *= 1000003;
    h ^= 0;
    h *= 1000003;
    h ^= payload.hashCode();
    h *= 1000003;
    h ^= priority.hashCode();
    h *= 1000003;
    h ^= 0;
    h *= 1000003;
    h ^= 0;
    return h;
  }

  @Override
  public final String toString() {
    return "Event{"
        + "code=" + null + ", "
        + "payload=" + payload + ", "
        + "priority=" + priority + ", "
        + "productData=" + null + ", "
        + "eventContext=" + null
        + "}";
  }
}
