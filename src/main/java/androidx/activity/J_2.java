/*
 * Holds two public static final int constants for other code to reference.
 */
package androidx.activity;

public abstract class J_2 {
    public static final int a = 2131362792;

    public static final int b = 2131363146;
}
