/*
 * An abstract ConstraintLayout that also implements ConstraintHost; subclasses build it only
 * through the protected context-and-attributes constructor.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.host.ConstraintHost;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout
    extends ConstraintLayout
    implements ConstraintHost
{
    /**
     * Zero style constant; the constructor here does not use it.
     */
    public static final int DEFAULT_STYLE = 0;

    protected BaseConstraintLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
