/*
 * Holds the single translatable title view of a title layout, and forwards the binding component,
 * root and field count to AbstractBinding.
 */
package app.databinding;

import android.view.View;


import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class TitleTextBinding2 extends AbstractBinding {

	public final TextViewTranslatable  titleView;

	protected TitleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextViewTranslatable titleView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleView = titleView;
	}

}
