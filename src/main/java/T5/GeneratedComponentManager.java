package T5;

/** The renamer's name for {@link b_2} (Hilt's GeneratedComponentManager). */
public interface GeneratedComponentManager extends b_2 {
}
