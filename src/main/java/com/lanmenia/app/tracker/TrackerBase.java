/*
 * An abstract base class with no members, state or behavior.
 */
package com.lanmenia.app.tracker;

public abstract class TrackerBase {}
