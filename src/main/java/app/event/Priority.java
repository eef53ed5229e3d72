package app.event;

/**
 * Importance of an {@link Event}: how soon it should be delivered.
 */
public enum Priority {
  DEFAULT,
  VERY_LOW,
  HIGHEST
}
