/*
 * Keeps the caller's text in fullText and returns it from getText, while onMeasure may lay out a
 * different version. When the styled boolean at index 0 is true, each measure pass rewrites the
 * displayed text with explicit line breaks that fit the available width; otherwise the text is
 * measured as usual and the measured width is narrowed to its widest laid-out line.
 */
package com.dalratix.hs.hpctrl.ui.parts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.text.k_2;

import app.di2.AttrIds;

public final class TextViewExt extends AppCompatTextView {
    public CharSequence fullText;
    public final boolean wrapEnabled;

    @SuppressLint(value = {"CustomViewStyleable", "Recycle"})
    public TextViewExt(Context context, AttributeSet attributeSet) {
        super((Context)context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.fullText = "";
        // Text given during the parent constructor is read back here, replacing the empty string,
        // so fullText starts in step with what the parent holds.
        fullText = super.getText();

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, AttrIds.textViewExt);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        this.wrapEnabled = typedArray.getBoolean(0, false);
        typedArray.recycle();
    }

    @Override
    public CharSequence getText() {
        return this.fullText;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int maxLineWidth = View.MeasureSpec.getSize(widthSpec);
        int maxViewHeight = View.MeasureSpec.getSize(heightSpec);
        if (this.wrapEnabled) {
            // The compound paddings, which include padding and any compound drawables, are
            // subtracted so breakText works with the space the glyphs actually get.
            int innerWidth = maxLineWidth - this.getCompoundPaddingLeft() - this.getCompoundPaddingRight();
            SpannableStringBuilder wrappedText = null;
            if (innerWidth > 0) {
                wrappedText = new SpannableStringBuilder();
                List<String> sourceLines = (List<String>) k_2.u0(this.fullText, new String[]{"\n"});

                int lineIndex = 0;
                for (String paragraph : sourceLines) {
                    lineIndex++;
                    String remainder = paragraph;

                    // Break each paragraph into explicit lines that fit the width
                    do {
                        // breakText counts how many leading chars fit in innerWidth; e.g. with 10
                        // px chars and innerWidth 100, a 25-char paragraph gives pieces of 10, 10
                        // and 5 chars. A newline follows each piece except the last piece of the
                        // last paragraph, and an empty paragraph adds just its newline.
                        int breakCount = this.getPaint().breakText(remainder, true, innerWidth, null);
                        CharSequence wrappedLine = remainder.subSequence(0, breakCount);
                        remainder = remainder.substring(breakCount);
                        Intrinsics.checkNotNullExpressionValue(remainder, "substring(...)");
                        wrappedText.append(wrappedLine);
                        if (remainder.length() > 0 || lineIndex < sourceLines.size()) {
                            wrappedText.append("\n");
                        }
                    } while (remainder.length() > 0);
                }
            }

            if (wrappedText != null) {
                // super.setText bypasses this class's override, so fullText keeps the unwrapped
                // text and each later pass wraps from it again.
                super.setText((CharSequence)wrappedText, android.widget.TextView.BufferType.SPANNABLE);
            }

            super.onMeasure(widthSpec, heightSpec);
        } else {
            super.onMeasure(widthSpec, heightSpec);
            // Shrink the measured width to the widest laid-out line
            if (this.getLayout().getLineCount() > 1) {
                int reportedWidth = 0;

                int lineStart = this.getLayout().getLineStart(0);
                int lineEnd;
                int lineCount = this.getLayout().getLineCount();

                for (int lineIndex = 1; lineIndex < lineCount; lineIndex++) {
                    lineEnd = this.getLayout().getLineStart(lineIndex);
                    // Each line's width is measured from fullText between consecutive layout line
                    // starts; the +1 makes up for the int cast dropping the fraction.
                    reportedWidth = Integer.max((int)Layout.getDesiredWidth(this.fullText.subSequence(lineStart, lineEnd), this.getPaint()) + 1, reportedWidth);
                    lineStart = lineEnd;
                }

                int finalLineEnd = this.fullText.length();
                reportedWidth = Integer.max((int)Layout.getDesiredWidth(this.fullText.subSequence(lineStart, finalLineEnd), this.getPaint()) + 1, reportedWidth);
                // Only the width changes; the height from the parent's measure is kept, and the
                // compound paddings are added back.
                this.setMeasuredDimension(reportedWidth + this.getCompoundPaddingLeft() + this.getCompoundPaddingRight(), this.getMeasuredHeight());
            }

        }
    }

    @Override
    public void setText(CharSequence charSequence, android.widget.TextView.BufferType bufferType) {
        Intrinsics.checkNotNullParameter(charSequence, "text");
        Intrinsics.checkNotNullParameter(bufferType, "type");
        // Recording here keeps getText in step with each caller-set text; a null text or type
        // throws first.
        this.fullText = charSequence;
        super.setText(charSequence, bufferType);
    }

}
