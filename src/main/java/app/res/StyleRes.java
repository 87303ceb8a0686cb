package app.res;

import vic.tools.random.pick.contain.R;

/**
 * Each hex-named field's value is the hexadecimal number in its own name written in decimal; for
 * example 0x7f12000b is 2131886091. Keep the name and value in step when editing either one.
 */
public abstract class StyleRes {
	public static int dialogTheme = R.style.dialogTheme;
	public static int dialogStyle = R.style.dialogStyle;
	public static int defaultTheme = R.style.defaultTheme;
	public static int deepBlueTheme = R.style.deepBlueTheme;
	public static int deepGreenTheme = R.style.deepGreenTheme;
	public static int limeGreenTheme = R.style.limeGreenTheme;
	public static int deepOrangeTheme = R.style.deepOrangeTheme;
	public static int deepGrayTheme = R.style.deepGrayTheme;
	public static int AppDialogTheme = R.style.AppDialogTheme;
	public static int dialog_style = R.style.dialog_style;
	/**
	 * The fields are static but not final, so they are not compile-time constants and cannot be
	 * used as switch case labels.
	 */
	public static int style_7f12000b = 2131886091;
	public static int style_7f12000c = 2131886092;
	public static int style_7f12000d = 2131886093;
	public static int style_7f12000e = 2131886094;
	public static int style_7f12000f = 2131886095;
	public static int style_7f120010 = 2131886096;
	/**
	 * The ids are not contiguous: this one is 0x7f12013f, which is 2131886399.
	 */
	public static int style_7f12013f = 2131886399;
}
