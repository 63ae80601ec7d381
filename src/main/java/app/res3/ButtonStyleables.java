package app.res3;

import com.lanmenia.app.R;

/** Styleables of the ui widgets. */
public abstract class ButtonStyleables {
    public static final int[] button = R.styleable.Button;
    public static final int buttonIconRight = R.styleable.Button_buttonIconRight;
    public static final int buttonIconVisible = R.styleable.Button_buttonIconVisible;
    public static final int buttonType = R.styleable.Button_buttonType;
    public static final int[] tileAttrs = R.styleable.Button;
    public static final int[] buttonStyleable = R.styleable.ButtonAction;
    public static final int typeAttr = R.styleable.ButtonAction_buttonType;
    public static final int[] spinner = R.styleable.SpinnerField;
    public static final int spinnerType = R.styleable.SpinnerField_spinnerType;
    public static final int[] chooser = R.styleable.Chooser;
    public static final int[] EditTextGeneric = R.styleable.EditTextGeneric;
    public static final int EditTextGeneric_type = R.styleable.EditTextGeneric_type;
    public static final int EditTextGeneric_showError = R.styleable.EditTextGeneric_showError;
    public static final int EditTextGeneric_showCounter = R.styleable.EditTextGeneric_showCounter;
    public static final int EditTextGeneric_maxCount = R.styleable.EditTextGeneric_maxCount;
    public static final int EditTextGeneric_multiline = R.styleable.EditTextGeneric_multiline;
    public static final int EditTextGeneric_showDefaultNumber = R.styleable.EditTextGeneric_showDefaultNumber;
}
