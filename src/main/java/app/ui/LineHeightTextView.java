/*
 * A text view that also takes a line height from a text appearance when the appearance is applied.
 * The size comes from the first of two style attributes that gives one.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalratix.hs.hpctrl.R;
import com.google.android.material.resources.MaterialAttributes;

public final class LineHeightTextView extends AppCompatTextView {

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // Line height is applied only when textAppearanceLineHeightEnabled resolves true, which is
        // the default when it is absent. A result of -1 leaves the line height unchanged.
        if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
            int firstDimensionPixelSize = getFirstDimensionPixelSize(getContext(), obtainStyledAttributes, 1, 2);
            obtainStyledAttributes.recycle();
            if (firstDimensionPixelSize >= 0) {
                setLineHeight(firstDimensionPixelSize);
            }
        }
    }

    public static int getFirstDimensionPixelSize(Context context, TypedArray typedArray, int... attributeIndices) {
        int result = -1;
        // Indices are tried in order until a result of 0 or more. With no indices, or none giving
        // a size, the result is -1.
        for (int index = 0; index < attributeIndices.length && result < 0; index++) {
            int attributeIndex = attributeIndices[index];
            TypedValue typedValue = new TypedValue();
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, a theme attribute reference, so it is resolved
            // through the theme before the size is read.
            if (typedArray.getValue(attributeIndex, typedValue) && typedValue.type == 2) {
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                result = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            } else {
                result = typedArray.getDimensionPixelSize(attributeIndex, -1);
            }
        }
        return result;
    }

    public LineHeightTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
