package app.res;

import vic.tools.random.pick.contain.R;

/**
 * Each hex-named value equals the name's hex; for example 0x7f06032a is 2131099648 + 810, which is
 * 2131100458.
 */
public abstract class BoolRes {
	public static int numberTextColor = R.color.numberTextColor;
	public static int bool_7f06032a = 2131100458;
	public static int bool_7f06032b = 2131100459;
}
