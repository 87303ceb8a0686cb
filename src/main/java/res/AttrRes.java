/*
 * Holds three attribute resource ids as non-final static ints.
 */
package res;

/**
 * Attribute resource ids.
 */
public abstract class AttrRes {

    public static int attrOne = 0x7f040031;

    public static int attrTwo = 0x7f040279;

    public static int attrThree = 0x7f04037c;

}
