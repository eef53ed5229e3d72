/*
 * Model names taken from eight device profile and preset classes into one array, in the order
 * listed. The names are read when the class initializes, and the array's elements can still be
 * reassigned.
 */
package app.discovery;

import app.devices.DashboardPage;
import app.devices.HeadphonePresetE700B;
import app.devices.HeadphonePresetL500A;
import app.devices.HeadphonePresetL700A;
import app.devices.YamahaTwE3cProfiles;
import app.devices.YamahaTwE5bProfile;
import app.devices.YamahaTwE7bProfile;
import app.devices.YamahaTwEs5aProfile;

public abstract class FeatureNames {
    public static final String[] names = {YamahaTwE3cProfiles.profile.modelName, DashboardPage.profile.modelName,
            YamahaTwE5bProfile.profile.modelName, YamahaTwEs5aProfile.profile.modelName, YamahaTwE7bProfile.profile.modelName,
            HeadphonePresetE700B.preset.modelName, HeadphonePresetL500A.preset.modelName, HeadphonePresetL700A.preset.modelName};
}
