/*
 * Three style id values, set in a static block so that callers read them at run time instead of
 * inlining them.
 */
package app.res2;

/** Style ID definitions */
public abstract class StyleIds {
	public static final int styleA;
	public static final int styleB;
	public static final int styleC;

	static {
		styleA = 2132083666;
		styleB = 2132083678;
		styleC = 2132083679;
	}
}
