/*
 * Lets a preference's summary come from the single method f, since provideSummary passes each call
 * straight to it.
 */
package u0;

import androidx.preference.Preference;

/**
 * androidx.preference.Preference.SummaryProvider under its shrunken name: f(preference) =
 * provideSummary(preference).
 */
public interface a_2 extends Preference.SummaryProvider<Preference> {
    /**
     * Implementations return the summary text for the given preference.
     */
    CharSequence f(Preference preference);

    @Override
    default CharSequence provideSummary(Preference preference) {
        return f(preference);
    }
}
