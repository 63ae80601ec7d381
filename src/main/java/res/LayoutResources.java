package res;

import com.lanmenia.app.R;

public abstract class LayoutResources {
    public static final int imageProgress = R.layout.button;
}
