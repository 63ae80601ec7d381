/*
 * Turns a layout resource id and the tag string on an inflated root view into the binding object
 * for that layout. A static SparseIntArray maps each known layout id to a small local index.
 * getDataBinder switches on that index, compares the root view's tag against the resource variants
 * accepted for that layout, and constructs the matching binding class with the given component and
 * view. An unknown layout id yields null, while a known id whose view has no tag or an unlisted
 * tag ends in an exception. collectDependencies supplies the base adapters mapper alongside this
 * one, and the tag and BR-name lookups always report nothing.
 */
package com.lanmenia.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.RootRelativeLayoutBinding;

import app.databinding2.ButtonFieldContainerBinding;
import app.databinding2.ButtonPairCardBinding;
import app.databinding2.CardIconProgressBinding;
import app.databinding2.CardListBinding;
import app.databinding2.CardLoadingTextBinding;
import app.databinding2.CardProgressBinding;
import app.databinding2.CardProgressBinding2;
import app.databinding2.CheckBoxRowBindingImpl;
import app.databinding2.ConfirmDialogBinding;
import app.databinding2.ConstraintItemBindingImpl;
import app.databinding2.ConstraintRowBindingImpl;
import app.databinding2.ConstraintRowFieldBinding;
import app.databinding2.ConstraintSummaryBinding;
import app.databinding2.DatePickerBindingImpl;
import app.databinding2.DateTimeOverviewBinding;
import app.databinding2.DetailCardBinding;
import app.databinding2.RadioInputBindingImpl;
import app.databinding2.DividerBindingImpl;
import app.databinding2.EditFieldContainerBinding;
import app.databinding2.EditLinearRowBinding;
import app.databinding2.EightButtonContainerBinding;
import app.databinding2.IconTextLinearBinding;
import app.databinding2.ImageTextBindingImpl;
import app.databinding2.ImageTextRowBinding;
import app.databinding2.ImageViewBindingImpl;
import app.databinding2.LinearIconRowBinding;
import app.databinding2.LinearSpinnerBinding;
import app.databinding2.LogoHeaderBindingImpl;
import app.databinding2.LottieCardAltBindingImpl;
import app.databinding2.LottieCardBinding2;
import app.databinding2.LottieCardBindingImpl;
import app.databinding2.LoginBinding2;
import app.databinding2.PageNavigationContentBindingImpl;
import app.databinding2.PagerContainerBinding;
import app.databinding2.PagesCardAltBindingImpl;
import app.databinding2.PagesCardBindingImpl;
import app.databinding2.PolicyLoginBinding;
import app.databinding2.RadioButtonBindingImpl;
import app.databinding2.RadioRowBinding;
import app.databinding2.RelativeDetailBinding;
import app.databinding2.RelativeListItemBinding;
import app.databinding2.RelativeTitleBinding;
import app.databinding2.ResendCodeBindingImpl;
import app.databinding2.SettingsItemBinding2;
import app.databinding2.SettingsItemNoIconBinding;
import app.databinding2.SettingsMenuItemBinding2;
import app.databinding2.SignupHeaderBinding;
import app.databinding2.SpinnerLinearBinding;
import app.databinding2.TextInputBindingImpl;
import app.databinding2.TimePickerBindingImpl;
import app.databinding2.TitleSubtitleContainerBinding;
import app.databinding2.TitledCardBinding;
import app.databinding2.TwoFaSupportBindingImpl;
import app.databinding2.TwoFactorRelativeBindingImpl;
import app.databinding2.TwoFactorScrollBindingImpl;

/**
 * Keeps no instance fields; its only state is the static table, which the static initializer fills
 * once when the class is loaded and which is only read afterwards. Every instance shares that
 * table, so creating several instances costs no extra setup, and both getDataBinder overloads read
 * the table and nothing else of the class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the binding index used by getDataBinder.
  private static final SparseIntArray layoutIdByViewId = new SparseIntArray(55);

  static {
    // The values run from 1 to 55 without gaps, one per layout, and each must equal a case label
    // in getDataBinder. Zero is never stored because SparseIntArray.get returns 0 for a key it
    // lacks, and getDataBinder reads 0 as a layout this mapper does not own. The initial capacity
    // of 55 equals the entry count, so filling does not resize; further entries would still work
    // but would grow the array. To add a layout, put it with the next free index and add a
    // matching case with its tag strings.
    layoutIdByViewId.put(R.layout.activity_login, 1);
    layoutIdByViewId.put(R.layout.activity_test, 2);
    layoutIdByViewId.put(R.layout.activity_twofa, 3);
    layoutIdByViewId.put(R.layout.constraint_row, 4);
    layoutIdByViewId.put(R.layout.app_logo_header, 5);
    layoutIdByViewId.put(R.layout.button, 6);
    layoutIdByViewId.put(R.layout.button_action, 7);
    layoutIdByViewId.put(R.layout.button_card, 8);
    layoutIdByViewId.put(R.layout.button_grey, 9);
    layoutIdByViewId.put(R.layout.button_image, 10);
    layoutIdByViewId.put(R.layout.button_remove, 11);
    layoutIdByViewId.put(R.layout.button_remove_small, 12);
    layoutIdByViewId.put(R.layout.button_small, 13);
    layoutIdByViewId.put(R.layout.button_with_bg, 14);
    layoutIdByViewId.put(R.layout.extended_card, 15);
    layoutIdByViewId.put(R.layout.chooser, 16);
    layoutIdByViewId.put(R.layout.chooser_value, 17);
    layoutIdByViewId.put(R.layout.date_time_overview, 18);
    layoutIdByViewId.put(R.layout.dialog_action, 19);
    layoutIdByViewId.put(R.layout.dialog_date_picker_big, 20);
    layoutIdByViewId.put(R.layout.dialog_image, 21);
    layoutIdByViewId.put(R.layout.dialog_time_picker_big, 22);
    layoutIdByViewId.put(R.layout.distance_type_radio, 23);
    layoutIdByViewId.put(R.layout.edit_text_generic, 24);
    layoutIdByViewId.put(R.layout.edittext, 25);
    layoutIdByViewId.put(R.layout.image_dynamic, 26);
    layoutIdByViewId.put(R.layout.page_indicator, 27);
    layoutIdByViewId.put(R.layout.pages_bottom_navigation, 28);
    layoutIdByViewId.put(R.layout.pages_bottom_navigation_content, 29);
    layoutIdByViewId.put(R.layout.radio_button, 30);
    layoutIdByViewId.put(R.layout.radio_button_desc, 31);
    layoutIdByViewId.put(R.layout.detail_row_base, 32);
    layoutIdByViewId.put(R.layout.row_field_base, 33);
    layoutIdByViewId.put(R.layout.list_item_base, 34);
    layoutIdByViewId.put(R.layout.spinner_base, 35);
    layoutIdByViewId.put(R.layout.row_distance_time, 36);
    layoutIdByViewId.put(R.layout.row_field_datetime, 37);
    layoutIdByViewId.put(R.layout.row_field_edit, 38);
    layoutIdByViewId.put(R.layout.row_field_spinner, 39);
    layoutIdByViewId.put(R.layout.row_field_text, 40);
    layoutIdByViewId.put(R.layout.search_bar, 41);
    layoutIdByViewId.put(R.layout.workspace_item, 42);
    layoutIdByViewId.put(R.layout.settings_item_no_icon, 43);
    layoutIdByViewId.put(R.layout.settings_menu_item, 44);
    layoutIdByViewId.put(R.layout.simple_selection_item, 45);
    layoutIdByViewId.put(R.layout.spinner, 46);
    layoutIdByViewId.put(R.layout.switcher, 47);
    layoutIdByViewId.put(R.layout.tile_big, 48);
    layoutIdByViewId.put(R.layout.tile_simple, 49);
    layoutIdByViewId.put(R.layout.card_image, 50);
    layoutIdByViewId.put(R.layout.time_item, 51);
    layoutIdByViewId.put(R.layout.twofa_code, 52);
    layoutIdByViewId.put(R.layout.twofa_resend_code, 53);
    layoutIdByViewId.put(R.layout.twofa_support, 54);
    layoutIdByViewId.put(R.layout.confirm_dialog, 55);
  }

  /**
   * No code binds a view by its tag alone, and this module's variable ids are the app's BR ids,
   * so neither lookup holds anything here.
   */
  @Override
  public int getLayoutId(String tag) {
    // The tag argument is never read, so every string, null included, gets 0, the same value this
    // class uses elsewhere to mean no layout.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // localId is ignored: every id, whether zero, negative or one of the app's own, maps to null
    // rather than to a name.
    return null;
  }

  /**
   * Builds a new list holding one new mapper on each call, with capacity sized for exactly that
   * element. Nothing is cached, so repeated calls return distinct list and mapper instances, and a
   * caller may modify the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name as this
    // one, DataBinderMapperImpl, so importing it would clash with the declaration here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Proceeds in three steps: map layoutId to the local index, require a tag on the root view, then
   * choose the binding class by exact tag match. It returns null only when layoutId is absent from
   * the table. For a known layout, a missing tag throws RuntimeException, and an unlisted tag
   * throws IllegalArgumentException naming the layout and the received tag. For example,
   * R.layout.activity_test gives index 2, and a view tagged layout/activity_test_0 yields
   * EightButtonContainerBinding. The same view tagged layout-land/activity_test_0 throws, because
   * case 2 lists only the default variant.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An id never put in the static block reads back as 0, fails the test on the next line and
    // falls through to return null without touching the view. Views of layouts this mapper does
    // not own therefore need no tag.
    int localizedLayoutId = layoutIdByViewId.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is kept as Object and never cast. Each string literal's equals returns false for a
      // tag that is not a String, so such a view passes the null check and then reaches its case's
      // IllegalArgumentException instead of a ClassCastException.
      final Object tag = view.getTag();
      if(tag == null) {
        // With no tag there is nothing to compare variants against, so this fails before the
        // switch. Unlike the per-case errors, its message does not name the layout.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so control never leaves a matched case
      // normally, and there is no default branch. Keeping table values and case labels in step
      // therefore matters: a table value with no case would silently fall through to return null
      // even when the tag is valid.
      switch(localizedLayoutId) {
        case  1: {
          // The tag is the string the inflated root view carries to name the resource variant it
          // came from. The sw600dp directories get their own binding classes, so a tablet
          // inflation must not be bound with the default class; the landscape layout holds the
          // same views as the default one and shares its class. The checks use exact
          // string equality and no two tags are equal, so reordering these ifs does not change
          // which class is chosen.
          if ("layout-sw600dp-land/activity_login_0".equals(tag)) {
            return new SignupHeaderBinding(component, view);
          }
          if ("layout-sw600dp/activity_login_0".equals(tag)) {
            return new PolicyLoginBinding(component, view);
          }
          if ("layout-land/activity_login_0".equals(tag)) {
            return new LoginBinding2(component, view);
          }
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  2: {
          // A layout with a single variant accepts only its default layout/ tag, and each such
          // case has this shape: one equals check, then a throw for anything else.
          if ("layout/activity_test_0".equals(tag)) {
            return new EightButtonContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  3: {
          // Case 3 accepts exactly two tags: the landscape one picks TwoFactorScrollBindingImpl
          // and the default one picks TwoFactorRelativeBindingImpl. Any other qualifier, such as
          // sw600dp or night, is not listed and throws, even though the view came from this
          // layout.
          if ("layout-land/activity_twofa_0".equals(tag)) {
            return new TwoFactorScrollBindingImpl(component, view);
          }
          if ("layout/activity_twofa_0".equals(tag)) {
            return new TwoFactorRelativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_twofa is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/add_label_0".equals(tag)) {
            return new ConstraintRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_label is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/app_logo_header_0".equals(tag)) {
            return new LogoHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_logo_header is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/button_0".equals(tag)) {
            return new CardProgressBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for button is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/button_action_0".equals(tag)) {
            return new ImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_action is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/button_card_0".equals(tag)) {
            return new CardListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button_card is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/button_grey_0".equals(tag)) {
            return new RelativeTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button_grey is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/button_image_0".equals(tag)) {
            return new LinearIconRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button_image is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/button_remove_0".equals(tag)) {
            return new CardLoadingTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button_remove is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/button_remove_small_0".equals(tag)) {
            return new TitledCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button_remove_small is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/button_small_0".equals(tag)) {
            return new CardProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button_small is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/button_with_bg_0".equals(tag)) {
            return new ButtonPairCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button_with_bg is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/car_item_0".equals(tag)) {
            return new DetailCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for car_item is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/chooser_0".equals(tag)) {
            // Five indices, 16, 17, 19, 41 and 45, all construct RootRelativeLayoutBinding, each
            // through its own case with its own tag. A change to that class's constructor or to
            // the views it expects affects all five layouts at once.
            return new RootRelativeLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chooser is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/chooser_value_0".equals(tag)) {
            return new RootRelativeLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chooser_value is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/date_time_overview_0".equals(tag)) {
            return new DateTimeOverviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for date_time_overview is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/dialog_action_0".equals(tag)) {
            return new RootRelativeLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_action is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/dialog_date_picker_big_0".equals(tag)) {
            return new DatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_picker_big is invalid. Received: " + tag);
        }
        case  21: {
          // Here, unlike activity_login, the landscape variant has a class of its own. A binding
          // obtained for this layout is therefore LottieCardAltBindingImpl or
          // LottieCardBindingImpl, depending on which variant was inflated, and code receiving it
          // can rely only on ViewDataBinding unless it checks the type.
          if ("layout-land/dialog_image_0".equals(tag)) {
            return new LottieCardAltBindingImpl(component, view);
          }
          if ("layout/dialog_image_0".equals(tag)) {
            return new LottieCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/dialog_time_picker_big_0".equals(tag)) {
            return new TimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_picker_big is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/distance_type_radio_0".equals(tag)) {
            return new RadioInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for distance_type_radio is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/edit_text_generic_0".equals(tag)) {
            return new TextInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_text_generic is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/edittext_0".equals(tag)) {
            return new EditFieldContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for edittext is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/image_dynamic_0".equals(tag)) {
            return new CardIconProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_dynamic is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/page_indicator_0".equals(tag)) {
            return new PagerContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for page_indicator is invalid. Received: " + tag);
        }
        case  28: {
          // The qualifier tested here is layout-night, so the class depends on whether the
          // night-mode resource variant was inflated, not on orientation or screen width.
          // Otherwise the default tag selects PagesCardBindingImpl.
          if ("layout-night/pages_bottom_navigation_0".equals(tag)) {
            return new PagesCardAltBindingImpl(component, view);
          }
          if ("layout/pages_bottom_navigation_0".equals(tag)) {
            return new PagesCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pages_bottom_navigation is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/pages_bottom_navigation_content_0".equals(tag)) {
            return new PageNavigationContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pages_bottom_navigation_content is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/radio_button_0".equals(tag)) {
            return new RadioButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for radio_button is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/radio_button_desc_0".equals(tag)) {
            return new RadioRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for radio_button_desc is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/route_finish_item_0".equals(tag)) {
            return new RelativeDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for route_finish_item is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/route_stop_item_0".equals(tag)) {
            return new ConstraintRowFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for route_stop_item is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/route_stop_item_overview_0".equals(tag)) {
            return new RelativeListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for route_stop_item_overview is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/row_clickable_edit_text_0".equals(tag)) {
            return new LinearSpinnerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_clickable_edit_text is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/row_distance_time_0".equals(tag)) {
            return new ImageTextRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_distance_time is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/row_field_datetime_0".equals(tag)) {
            return new ConstraintSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_field_datetime is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/row_field_edit_0".equals(tag)) {
            return new EditLinearRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_field_edit is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/row_field_spinner_0".equals(tag)) {
            return new SpinnerLinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_field_spinner is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/row_field_text_0".equals(tag)) {
            return new IconTextLinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_field_text is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/search_bar_0".equals(tag)) {
            return new RootRelativeLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_bar is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/settings_item_0".equals(tag)) {
            return new SettingsItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_item is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/settings_item_no_icon_0".equals(tag)) {
            return new SettingsItemNoIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_item_no_icon is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/settings_menu_item_0".equals(tag)) {
            return new SettingsMenuItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_menu_item is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/simple_selection_item_0".equals(tag)) {
            return new RootRelativeLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_selection_item is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/spinner_0".equals(tag)) {
            return new ConstraintItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/switcher_0".equals(tag)) {
            return new CheckBoxRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for switcher is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/tile_big_0".equals(tag)) {
            return new ImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tile_big is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/tile_simple_0".equals(tag)) {
            return new DividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tile_simple is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/tile_vertical_0".equals(tag)) {
            return new LottieCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for tile_vertical is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/time_item_0".equals(tag)) {
            return new TitleSubtitleContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for time_item is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/twofa_code_0".equals(tag)) {
            return new ButtonFieldContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for twofa_code is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/twofa_resend_code_0".equals(tag)) {
            return new ResendCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twofa_resend_code is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/twofa_support_0".equals(tag)) {
            return new TwoFaSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twofa_support is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/confirm_dialog_0".equals(tag)) {
            // Index 55 is the highest table value. A layout added to the static block needs its
            // own case with the same number and its tag strings; without one, its binding requests
            // return null.
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table, since each of the 55 matched cases returns
    // or throws.
    return null;
  }

  /**
   * Serves layouts whose root is given as several views. Null or empty input returns null at once,
   * before any lookup. For a known layout the first view must carry a tag or a RuntimeException is
   * thrown. No case then selects a binding class, so every call that does not throw returns null,
   * whatever the tag holds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table lookup as the single-view overload, so an id not registered here skips
    // the tag check entirely and returns null.
    int localizedLayoutId = layoutIdByViewId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and tags on the remaining views are never read. A null first
      // element makes getTag throw NullPointerException rather than the tag error below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
