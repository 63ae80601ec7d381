package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.TextViewTranslatable;

/**
 * Abstract binding holding fifteen views, which the constructor takes in field order.
 */
public abstract class HeaderBinding extends AbstractBinding {

	public final androidx.appcompat.widget.AppCompatImageView iconHome;
	public final androidx.appcompat.widget.AppCompatImageView iconBack;
	public final androidx.appcompat.widget.AppCompatImageView iconMenu;
	public final androidx.appcompat.widget.AppCompatImageView iconSearch;
	public final androidx.appcompat.widget.AppCompatImageView iconAdd;
	public final androidx.appcompat.widget.AppCompatImageView iconEdit;
	public final androidx.appcompat.widget.AppCompatImageView iconDelete;
	public final androidx.appcompat.widget.AppCompatImageView iconShare;
	public final com.lanmenia.app.custom.TextViewTranslatable titleText;
	public final android.widget.RelativeLayout headerLayout;
	public final androidx.appcompat.widget.AppCompatImageView iconClose;
	public final com.lanmenia.app.custom.TextViewTranslatable subtitleText;
	public final android.widget.LinearLayout contentLayout;
	public final android.widget.TextView counterText;
	public final com.lanmenia.app.custom.TextViewTranslatable footerText;

	/**
	 * Many parameters share a type, so swapping two of them still compiles but binds the wrong
	 * views.
	 */
	protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconHome, AppCompatImageView iconBack, AppCompatImageView iconMenu, AppCompatImageView iconSearch, AppCompatImageView iconAdd, AppCompatImageView iconEdit, AppCompatImageView iconDelete, AppCompatImageView iconShare, TextViewTranslatable titleText, RelativeLayout headerLayout, AppCompatImageView iconClose, TextViewTranslatable subtitleText, LinearLayout contentLayout, android.widget.TextView counterText, TextViewTranslatable footerText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconHome = iconHome;
		this.iconBack = iconBack;
		this.iconMenu = iconMenu;
		this.iconSearch = iconSearch;
		this.iconAdd = iconAdd;
		this.iconEdit = iconEdit;
		this.iconDelete = iconDelete;
		this.iconShare = iconShare;
		this.titleText = titleText;
		this.headerLayout = headerLayout;
		this.iconClose = iconClose;
		this.subtitleText = subtitleText;
		this.contentLayout = contentLayout;
		this.counterText = counterText;
		this.footerText = footerText;
	}

	/**
	 * Despite its name, this binds an already inflated view and does not inflate a layout.
	 */
	public static HeaderBinding inflate(View view) {
		DataBindingUtil.getDefaultComponent();
		return inflate(view, null);
	}

	public static HeaderBinding inflate(View view, Object bindingComponent) {
		// The cast throws ClassCastException if the binding created for this view and layout id is
		// not a HeaderBinding.
		return (HeaderBinding) ViewDataBinding.bind(bindingComponent, view, 2131558493);
	}

}
