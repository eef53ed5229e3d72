/*
 * An empty final subclass that adds nothing to AndroidCompatUtils.
 */
package app.base;

import app.compat2.AndroidCompatUtils;

public final class BaseFragment extends AndroidCompatUtils {
}
