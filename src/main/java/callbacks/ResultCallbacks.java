package callbacks;

import wa.b_2;

/**
 * Public names for b_2 and b_2.a_2. They add no members of their own.
 */
public interface ResultCallbacks extends b_2 {
	public static interface ResultCallback extends b_2.a_2 {
	}
}
