/*
 * Declares the profile menu card's views as final public fields: two text lines in a header, five
 * icons, a translatable label and a content container. A subclass maps the inflated layout and
 * passes the views in through the protected constructor. That constructor forwards the binding
 * component, root and local field count to AbstractBinding before storing the views. Nothing here
 * binds data, so callers set any text or icons themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class ProfileMenuBinding extends AbstractBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final AppCompatImageView iconFive;

  @NonNull
  public final TextViewTranslatable translatableText;

  @NonNull
  public final LinearLayout contentLayout;

  protected ProfileMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, LinearLayout headerLayout,
      AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
      AppCompatImageView iconFour, AppCompatImageView iconFive, TextViewTranslatable translatableText,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.translatableText = translatableText;
    this.contentLayout = contentLayout;
  }
}
