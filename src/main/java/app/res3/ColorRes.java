package app.res3;

import com.lanmenia.app.R;

public abstract class ColorRes {
    public static final int active = R.color.active;
    public static final int background = R.color.background;
    public static final int dialogBackground = R.color.dialogBackground;
    public static final int disabled = R.color.disabled;
    public static final int linkColor = R.color.linkColor;
    public static final int navIconDisabled = R.color.navIconDisabled;
    public static final int navIconEnabled = R.color.navIconEnabled;
    public static final int outline = R.color.outline;
    public static final int popupBackground = R.color.popupBackground;
    public static final int primary = R.color.primary;
    public static final int requiredMark = R.color.requiredMark;
}
