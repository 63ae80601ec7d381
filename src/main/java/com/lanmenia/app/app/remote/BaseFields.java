/*
 * Lets subclasses read the selected field set inherited from FieldSelection under the name
 * includedFields.
 */
package com.lanmenia.app.app.remote;

import java.util.Set;

import app.remote.FieldSelection;

public class BaseFields extends FieldSelection {
    protected final Set<String> includedFields = selectedFields;
}
