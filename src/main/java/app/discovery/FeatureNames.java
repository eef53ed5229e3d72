package app.discovery;

import app.devices.EarbudModelE3cs;
import app.devices.HeadphonePresetE700B;
import app.devices.HeadphonePresetL500A;
import app.devices.HeadphonePresetL700A;
import app.devices.TwE3cProfiles;
import app.devices.TwE5bProfile;
import app.devices.TwE7bProfile;
import app.devices.TwEs5aProfile;

public abstract class FeatureNames {
    /**
     * Five profile names followed by three preset names. Reading them here initializes each of
     * those classes first.
     */
    public static final String[] names = {TwE3cProfiles.profile.name, EarbudModelE3cs.profile.name,
            TwE5bProfile.profile.name, TwEs5aProfile.profile.name, TwE7bProfile.profile.name,
            HeadphonePresetE700B.preset.name, HeadphonePresetL500A.preset.name, HeadphonePresetL700A.preset.name};
}
