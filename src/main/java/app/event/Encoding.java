package app.event;

/**
 * Encoding is a data formatting that is used on the wire.
 */
public final class Encoding {
  /** Name of the data encoding. */
  public final String name;

  /**
   * Creates an instance of {@link Encoding} with provided data encoding name.
   *
   * @param name String value of the encoding.
   */
  public Encoding(String name) {
    // Rejecting null here lets equals and hashCode use name without checks.
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Encoding)) {
      return false;
    }
    Encoding that = (Encoding) o;
    return this.name.equals(that.name);
  }

  @Override
  public final int hashCode() {
    // Same seed and multiplier as Event: 1 times 1000003, then XOR with the name's hash.
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "Encoding" + "{"
        + "name=" + "\"" + name + "\""
        + "}";
  }
}
