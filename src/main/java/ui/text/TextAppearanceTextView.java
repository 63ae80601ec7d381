/*
 * A text view that, when L3.b_2.b returns true for the context (default true), takes its line
 * height from the text appearance unless the view's own attributes already give one. Construction
 * passes the context through S3.a_2.c. applyAttributes then checks that flag, looks for a direct
 * line-height attribute, and otherwise resolves the text appearance resource and applies its line
 * height. setTextAppearance repeats the last step when the appearance changes later.
 */
package ui.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.A_2;

import app.resources2.l_2;

public class TextAppearanceTextView extends A_2 {

    public TextAppearanceTextView(Context context, AttributeSet attrs) {
        // Defaults the style attribute to the platform's textViewStyle.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextAppearanceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(S3.a_2.c(context, attrs, defStyleAttr, 0), attrs, defStyleAttr);
        // Runs after super so getContext() returns the context the view was built with.
        applyAttributes(attrs, defStyleAttr, 0);
    }

    /**
     * Reads the line height from the given text appearance and applies it to this view.
     * @param theme The theme used to resolve the text appearance attributes
     * @param textAppearanceResId The text appearance resource ID
     */
    private void applyLineHeight(Resources.Theme theme, int textAppearanceResId) {
        TypedArray array = theme.obtainStyledAttributes(textAppearanceResId, l_2.w4);
        int lineHeight = getFirstValidInt(getContext(), array, l_2.y4, l_2.z4);
        array.recycle();
        // A result of -1 means neither attribute resolved, so the view keeps its current line
        // height.
        if (lineHeight >= 0) {
            setLineHeight(lineHeight);
        }
    }

    private static boolean shouldApplyTheme(Context context) {
        return L3.b_2.b(context, w3.b_2.a0, true);
    }

    private static int resolveTextAppearanceResource(Resources.Theme theme, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray array = theme.obtainStyledAttributes(attrs, l_2.A4, defStyleAttr, defStyleRes);
        int resId = array.getResourceId(l_2.B4, -1);
        array.recycle();
        return resId;
    }

    private void applyAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context context = getContext();

        if (!shouldApplyTheme(context)) return;

        Resources.Theme theme = context.getTheme();

        // A line height given on the view or its style takes precedence, so the text appearance
        // value is not applied over it.
        if (hasLineHeightAttr(context, theme, attrs, defStyleAttr, defStyleRes)) return;

        int textAppearance = resolveTextAppearanceResource(theme, attrs, defStyleAttr, defStyleRes);

        // -1 is the default given to getResourceId, returned when no text appearance is set.
        if (textAppearance != -1) {
            applyLineHeight(theme, textAppearance);
        }
    }

    private static int getFirstValidInt(Context context, TypedArray array, int... attrs) {
        int value = -1;
        // Tries each attribute in order and stops at the first non-negative result; e.g. if the
        // first yields -1 and the second yields 24, the result is 24, and with no attributes it
        // stays -1.
        for (int i = 0; i < attrs.length && value < 0; i++) {
            value = L3.c_2.c(context, array, attrs[i], -1);
        }
        return value;
    }

    private static boolean hasLineHeightAttr(Context context, Resources.Theme theme, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray array = theme.obtainStyledAttributes(attrs, l_2.A4, defStyleAttr, defStyleRes);
        int value = getFirstValidInt(context, array, l_2.C4, l_2.D4);
        array.recycle();
        return value != -1;
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (shouldApplyTheme(context)) {
            // Re-applies the new appearance's line height; unlike construction, no check is made
            // here for a line height set directly on the view.
            applyLineHeight(context.getTheme(), resId);
        }
    }
}
