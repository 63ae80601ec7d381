package app.res3;

import com.lanmenia.app.R;

public abstract class LayoutResources {
    public static final int appLogoHeader = R.layout.app_logo_header;
    public static final int app_logo_header = R.layout.app_logo_header;
    public static final int cardIcon = R.layout.image_dynamic;
    public static final int editField = R.layout.edittext;
    public static final int image_view = R.layout.button_action;
    public static final int pager = R.layout.page_indicator;
    public static final int pages_bottom_navigation_content = R.layout.pages_bottom_navigation_content;
    public static final int pages_card = R.layout.pages_bottom_navigation;
    public static final int radio_button = R.layout.radio_button;
    public static final int radio_text = R.layout.radio_button_desc;
    public static final int titleSubtitle = R.layout.time_item;
    public static final int twofa_code = R.layout.twofa_code;
    public static final int twofa_resend_code = R.layout.twofa_resend_code;
    public static final int twofa_support = R.layout.twofa_support;
}
