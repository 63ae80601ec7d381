/*
 * Holds the integer ids that data binding uses to name bindable properties and layout variables. A
 * binding class passes one of these constants to setVariable to choose which variable it sets. An
 * observable passes one to notifyPropertyChanged so that only the bindings reading that property
 * refresh. Each name maps to its own value, and the values are not contiguous.
 */
package com.lanmenia.app;

/**
 * Ids of the bindable variables, as the binding classes pass them to notifyPropertyChanged and
 * setVariable.
 */
public class BR {
    /**
     * Zero is the data binding id for every property, so notifying with it makes a binding re-read
     * all of its bound values rather than one.
     */
    public static final int _all = 0;
    public static final int name = 1;
    public static final int lastName = 2;
    public static final int item = 3;
    public static final int title = 4;
    public static final int subtitle = 5;
    public static final int sender = 6;
    public static final int message = 7;
    public static final int text = 8;
    public static final int handler = 9;
    public static final int secondaryText = 10;
    public static final int headerTitle = 11;
    public static final int imageUrl = 12;
    public static final int searchText = 13;
    public static final int time = 14;
    public static final int icon = 16;
    public static final int subtitleText = 17;
    public static final int firstText = 18;
    public static final int secondText = 19;
    public static final int thirdText = 20;
    public static final int label = 21;
    public static final int favorite = 22;
    public static final int isActive = 24;
    public static final int enabledFlag = 25;
    public static final int active = 26;
    public static final int isFavorite = 29;
    public static final int flagB = 31;
    public static final int caption = 32;
    public static final int secondLine = 33;
    public static final int address = 34;
    public static final int hint = 35;
    public static final int selected = 36;
    public static final int read = 37;
    public static final int flagged = 38;
    public static final int visible = 39;
    public static final int expanded = 40;
    public static final int body = 41;
    public static final int fourthLine = 42;
    public static final int value = 43;
    public static final int color = 44;
    public static final int currentText = 45;
    public static final int labelText = 46;
    public static final int iconLabel = 47;
    public static final int linearText = 48;
    public static final int itemText = 49;
    public static final int footer = 50;
    public static final int viewModel = 52;
}
