package res;

import com.lanmenia.app.R;

public abstract class ResourceIds {
    public static final int bottomDivider = R.id.bottomDivider;
    public static final int card = R.id.card;
    public static final int container = R.id.container;
    public static final int content = R.id.content;
    public static final int description = R.id.description;
    public static final int divider = R.id.divider;
    public static final int field = R.id.field;
    public static final int fieldLabel = R.id.fieldLabel;
    public static final int icon = R.id.icon;
    public static final int iconEnd = R.id.iconEnd;
    public static final int iconStart = R.id.iconStart;
    public static final int label = R.id.label;
    public static final int leadingIcon = R.id.leadingIcon;
    public static final int loadingProgress = R.id.loadingProgress;
    public static final int message = R.id.message;
    public static final int progressBar = R.id.progressBar;
    public static final int radioButton = R.id.radioButton;
    public static final int spinner = R.id.spinner;
    public static final int subtitle = R.id.subtitle;
    public static final int title = R.id.title;
    public static final int trailingIcon = R.id.trailingIcon;
    public static final int value = R.id.value;
}
