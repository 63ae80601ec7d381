package app.res3;

import com.lanmenia.app.R;

public abstract class DrawableRes {
    public static final int buttonPrimary = R.drawable.button_primary;
    public static final int buttonOutline = R.drawable.button_outline;
    public static final int buttonDisabled = R.drawable.button_disabled;
    public static final int buttonActive = R.drawable.button_active;
    public static final int navButtonEnabled = R.drawable.nav_button_enabled;
    public static final int navButtonDisabled = R.drawable.nav_button_disabled;
    public static final int ssoIcon = R.drawable.ic_sso;
    public static final int clear = R.drawable.ic_clear;
    public static final int dropDown = R.drawable.ic_drop_down;
    public static final int callIcon = R.drawable.ic_call;
    public static final int messageIcon = R.drawable.ic_message;
}
