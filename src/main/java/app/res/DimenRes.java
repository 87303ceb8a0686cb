/*
 * Holds two ints whose literal values equal their names' hex, for example 0x7f07031e is 2131165184
 * + 798 = 2131165982.
 */
package app.res;

public abstract class DimenRes {
	public static int dimen_7f07031e = 2131165982;
	public static int dimen_7f07031f = 2131165983;
}
