/*
 * Holds twelve int fields whose literal values equal the hex in their names, plus wheelColors,
 * which copies an array id from R.array rather than a layout id.
 */
package app.res;

import vic.tools.random.pick.contain.R;

/**
 * Each hex-named value is the name's hex in decimal; for example 0x7f030000 is 2130903040.
 */
public abstract class LayoutRes {
	public static int layout_7f030000 = 2130903040;
	public static int layout_7f030001 = 2130903041;
	public static int layout_7f030002 = 2130903042;
	public static int layout_7f030003 = 2130903043;
	public static int layout_7f030004 = 2130903044;
	public static int layout_7f030006 = 2130903046;
	public static int layout_7f030007 = 2130903047;
	public static int layout_7f030008 = 2130903048;
	public static int layout_7f030009 = 2130903049;
	public static int layout_7f03000a = 2130903050;
	public static int layout_7f03000b = 2130903051;
	public static int layout_7f03000c = 2130903052;
	/**
	 * Read from R.array.wheelColors at class initialization.
	 */
	public static int wheelColors = R.array.wheelColors;
}
