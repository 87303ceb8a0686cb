package app.res;

import vic.tools.random.pick.contain.R;

/**
 * The hex-named value is its name's hex in decimal: 0x7f040118 is 2130968576 + 280, which is
 * 2130968856.
 */
public abstract class AnimatorRes {
	public static int animator_7f040118 = 2130968856;
	public static int accent_color = R.attr.accent_color;
}
