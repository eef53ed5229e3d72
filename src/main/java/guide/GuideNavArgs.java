/*
 * Keeps the guide's single argument in a map under the key "model": fromBundle fills it from a
 * Bundle, toBundle writes it back, and equals, hashCode and toString read it through
 * getNavigationArg.
 */
package guide;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the connect-guide screen: the model the guide is shown for; null (the
 * default) when none is known. NavArgsLazy builds it through fromBundle from the fragment's
 * arguments.
 */
public final class GuideNavArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    public static GuideNavArgs fromBundle(Bundle bundle) {
        GuideNavArgs guideNavArgs = new GuideNavArgs();
        // The bundle unpacks its values with this class's loader.
        bundle.setClassLoader(GuideNavArgs.class.getClassLoader());
        if (bundle.containsKey("model")) {
            guideNavArgs.arguments.put("model", bundle.getString("model"));
        } else {
            // A missing key is stored as a null entry, so after fromBundle the map holds "model"
            // either way.
            guideNavArgs.arguments.put("model", null);
        }
        return guideNavArgs;
    }

    public final String getNavigationArg() {
        return (String) this.arguments.get("model");
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // An absent key is written as a null string, so the bundle always gets a "model" entry.
        bundle.putString("model", this.arguments.containsKey("model") ? getNavigationArg() : null);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GuideNavArgs other = (GuideNavArgs) obj;
        // Presence is compared first; instances from fromBundle always hold the key, so only the
        // value check then separates them.
        if (this.arguments.containsKey("model") != other.arguments.containsKey("model")) {
            return false;
        }
        if (getNavigationArg() != null ? !getNavigationArg().equals(other.getNavigationArg()) : other.getNavigationArg() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Only the value is hashed; a null model gives 1 * 31 + 0 = 31.
        result = result * 31 + (getNavigationArg() != null ? getNavigationArg().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ConnectGuideFragmentArgs{model=" + getNavigationArg() + "}";
    }
}
