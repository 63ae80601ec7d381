package app.res3;

import com.lanmenia.app.R;

/** Style ids. */
public abstract class ConstraintSetIds {
    public static final int backgroundDefault = R.style.backgroundDefault;
    public static final int backgroundDisabled = R.style.backgroundDisabled;
    public static final int backgroundError = R.style.backgroundError;
    public static final int backgroundFocused = R.style.backgroundFocused;
    public static final int colorResActive = R.style.colorResActive;
    public static final int colorResDisabled = R.style.colorResDisabled;
    public static final int colorResReset = R.style.colorResReset;
    public static final int dialogTheme = R.style.dialogTheme;
    public static final int fieldDisabled = R.style.fieldDisabled;
    public static final int fieldError = R.style.fieldError;
    public static final int fieldNormal = R.style.fieldNormal;
    public static final int hintDefault = R.style.hintDefault;
    public static final int hintError = R.style.hintError;
    public static final int hintNormal = R.style.hintNormal;
    public static final int pickerDialogTheme = R.style.pickerDialogTheme;
    public static final int placeholderDefault = R.style.placeholderDefault;
    public static final int placeholderImmutable = R.style.placeholderImmutable;
    public static final int smallTextActive = R.style.smallTextActive;
    public static final int smallTextDisabled = R.style.smallTextDisabled;
    public static final int smallTextOutline = R.style.smallTextOutline;
    public static final int smallTextPrimary = R.style.smallTextPrimary;
    public static final int spinnerDefault = R.style.spinnerDefault;
    public static final int spinnerError = R.style.spinnerError;
    public static final int spinnerImmutable = R.style.spinnerImmutable;
    public static final int textActive = R.style.textActive;
    public static final int textDefault = R.style.textDefault;
    public static final int textDefaultSmall = R.style.textDefaultSmall;
    public static final int textDisabled = R.style.textDisabled;
    public static final int textEmpty = R.style.textEmpty;
    public static final int textEnabled = R.style.textEnabled;
    public static final int textFilled = R.style.textFilled;
    public static final int textFilledSmall = R.style.textFilledSmall;
    public static final int textImmutable = R.style.textImmutable;
    public static final int textInactive = R.style.textInactive;
    public static final int textOutline = R.style.textOutline;
    public static final int textPrimary = R.style.textPrimary;
    public static final int textUnfilledSmall = R.style.textUnfilledSmall;
    public static final int windowAnimationStyle = R.style.windowAnimationStyle;
}
