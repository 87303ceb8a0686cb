/*
 * Holds three ints equal to their names' hex; 0x7f020003 is 2130837507.
 */
package app.res;

public abstract class DrawableRes {
	public static int drawable_7f020003 = 2130837507;
	public static int drawable_7f020005 = 2130837509;
	public static int drawable_7f020006 = 2130837510;
}
