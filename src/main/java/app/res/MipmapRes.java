/*
 * Holds int resource ids: four named fields copied from R.drawable at class initialization, then
 * twenty-one hex-named fields whose literal values equal their names' hex.
 */
package app.res;

import vic.tools.random.pick.contain.R;

/**
 * Each hex-named value is the name's hex in decimal; for example 0x7f0800a7 is 2131230720 + 167,
 * which is 2131230887.
 */
public abstract class MipmapRes {
	/**
	 * These four read R.drawable, not a mipmap table, despite the class name; number_background
	 * and hit_number_background are separate drawables.
	 */
	public static int numberBackground = R.drawable.number_background;
	public static int hitNumberBackground = R.drawable.hit_number_background;
	public static int resultShownIcon = R.drawable.result_shown_icon;
	public static int drawIcon = R.drawable.draw_icon;
	public static int mipmap_7f0800a7 = 2131230887;
	public static int mipmap_7f0800a9 = 2131230889;
	public static int mipmap_7f0800aa = 2131230890;
	public static int mipmap_7f0800ab = 2131230891;
	/**
	 * 0x7f0800d7 is 2131230720 + 215 = 2131230935; the run then rises by one per field through
	 * 0x7f0800df.
	 */
	public static int mipmap_7f0800d7 = 2131230935;
	public static int mipmap_7f0800d8 = 2131230936;
	public static int mipmap_7f0800d9 = 2131230937;
	public static int mipmap_7f0800da = 2131230938;
	public static int mipmap_7f0800db = 2131230939;
	public static int mipmap_7f0800dc = 2131230940;
	public static int mipmap_7f0800dd = 2131230941;
	public static int mipmap_7f0800de = 2131230942;
	public static int mipmap_7f0800df = 2131230943;
	/**
	 * Here the run jumps: 0x7f0800ed is 2131230720 + 237 = 2131230957.
	 */
	public static int mipmap_7f0800ed = 2131230957;
	public static int mipmap_7f0800f5 = 2131230965;
	public static int mipmap_7f0800f7 = 2131230967;
	public static int mipmap_7f0800f8 = 2131230968;
	public static int mipmap_7f0800f9 = 2131230969;
	public static int mipmap_7f0800fa = 2131230970;
	public static int mipmap_7f0800fb = 2131230971;
	public static int mipmap_7f0800fc = 2131230972;
}
