/*
 * Abstract base holding typed references to a header layout's views: a set of icon images, title,
 * subtitle and footer texts, a header layout and a content layout. Unlike the other bases, its
 * static entry points inflate nothing. They wrap a view that already exists and return the binding
 * the library builds for it. The constructor only copies each argument into its public final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class HeaderBinding extends AbstractBinding {

	public final androidx.appcompat.widget.AppCompatImageView iconHome;
	public final androidx.appcompat.widget.AppCompatImageView iconBack;
	public final androidx.appcompat.widget.AppCompatImageView indicator;
	public final androidx.appcompat.widget.AppCompatImageView searchButton;
	public final androidx.appcompat.widget.AppCompatImageView iconAdd;
	public final androidx.appcompat.widget.AppCompatImageView iconOne;
	public final androidx.appcompat.widget.AppCompatImageView iconDelete;
	public final androidx.appcompat.widget.AppCompatImageView imgSos;
	public final com.lanmenia.app.custom.TextViewTranslatable title;
	public final android.widget.RelativeLayout headerLayout;
	public final androidx.appcompat.widget.AppCompatImageView iconClose;
	public final com.lanmenia.app.custom.TextViewTranslatable subtitleText;
	public final android.widget.LinearLayout contentLayout;
	public final android.widget.TextView translatableText;
	public final com.lanmenia.app.custom.TextViewTranslatable footerText;

	protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconHome, AppCompatImageView iconBack, AppCompatImageView indicator, AppCompatImageView searchButton, AppCompatImageView iconAdd, AppCompatImageView iconOne, AppCompatImageView iconDelete, AppCompatImageView imgSos, TextViewTranslatable title, RelativeLayout headerLayout, AppCompatImageView iconClose, TextViewTranslatable subtitleText, LinearLayout contentLayout, android.widget.TextView translatableText, TextViewTranslatable footerText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconHome = iconHome;
		this.iconBack = iconBack;
		this.indicator = indicator;
		this.searchButton = searchButton;
		this.iconAdd = iconAdd;
		this.iconOne = iconOne;
		this.iconDelete = iconDelete;
		this.imgSos = imgSos;
		this.title = title;
		this.headerLayout = headerLayout;
		this.iconClose = iconClose;
		this.subtitleText = subtitleText;
		this.contentLayout = contentLayout;
		this.translatableText = translatableText;
		this.footerText = footerText;
	}

	/**
	 * Passes a null binding component on to the two-argument form.
	 */
	public static HeaderBinding inflate(View view) {
		DataBindingUtil.getDefaultComponent();
		return inflate(view, null);
	}

	/**
	 * The view must already be inflated from the layout this id names. The library chooses the
	 * concrete subclass, and the result is cast to this type.
	 */
	public static HeaderBinding inflate(View view, Object bindingComponent) {
		return (HeaderBinding) ViewDataBinding.bind(bindingComponent, view, 2131558493);
	}

}
