/*
 * Reformats its own text so that entries starting with the bullet string get a hanging indent: the
 * first line of such an item stays at the left edge and its wrapped continuation lines start one
 * bullet-width in. The work runs through onFinishInflate, once the inflated text is in place.
 */
package com.dalratix.hs.hpctrl.ui.parts;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.compat2.AndroidCompatUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.text.k_2;

public final class BulletsTextView extends AppCompatTextView {
    public String bullet;

    public BulletsTextView(Context context, AttributeSet attributeSet) {
        super((Context)context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.bullet = AndroidCompatUtils.getStringCompat(2131886093);
    }

    private final void setBullet(String bullet) {
        this.bullet = bullet;
        applyBullets();
    }

    public final void applyBullets() {
        String bullet = this.bullet;
        Paint bulletPaint = new Paint();
        bulletPaint.setTypeface(this.getTypeface());
        bulletPaint.setTextSize(this.getTextSize());
        bulletPaint.setStyle(Paint.Style.FILL);

        // The bullet is measured with a paint copying this view's typeface and text size, so the
        // indent matches the drawn glyphs; e.g. a bullet 12.7 px wide gives a 12 px margin for the
        // rest lines after the int cast.
        int bulletWidth = (int)bulletPaint.measureText(bullet);
        LeadingMarginSpan.Standard bulletGap = new LeadingMarginSpan.Standard(0, bulletWidth);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        List<String> lines = (List<String>) k_2.u0(this.getText().toString(), new String[]{"\n"});

        for (int index = 0; index < lines.size(); index++) {
            String line = lines.get(index);
            int lineStart = builder.length();
            builder.append(line + "\n");
            int lineEnd = builder.length();
            String bulletPrefix = this.bullet;
            Intrinsics.checkNotNullParameter(line, "<this>");
            Intrinsics.checkNotNullParameter(bulletPrefix, "prefix");
            // Indent wrapped lines of bullet items by the bullet's width
            if (line.startsWith(bulletPrefix)) {
                // The span covers the entry and its added newline; entries without the bullet get
                // no span and so no indent.
                builder.setSpan(bulletGap, lineStart, lineEnd, 0);
            }
        }

        setText((CharSequence)builder);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        applyBullets();
    }

}
