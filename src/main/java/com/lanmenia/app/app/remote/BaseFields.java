package com.lanmenia.app.app.remote;

import app.remote.FieldSelection;

public class BaseFields extends FieldSelection {
}
