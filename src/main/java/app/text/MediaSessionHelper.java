package app.text;

/**
 * Declares no members of its own; all behavior comes from the superclass.
 */
public abstract class MediaSessionHelper extends android.support.v4.media.session.a_2 {
}
