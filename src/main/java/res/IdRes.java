/*
 * Holds view and resource ids as non-final static ints in two groups, so any code can reassign
 * them; every value in the class is distinct.
 */
package res;

/**
 * View id resource values.
 */
public abstract class IdRes {

    public static int viewIdA = 0x7f09002a;

    public static int viewIdB = 0x7f09002b;

    public static int viewIdC = 0x7f09002c;

    public static int viewIdD = 0x7f09002d;

    public static int viewIdE = 0x7f09002e;

    public static int viewIdF = 0x7f09002f;

    public static int viewIdG = 0x7f090030;

    /**
     * viewIdH to viewIdS form a second consecutive run, with one value skipped between viewIdP and
     * viewIdQ.
     */
    public static int viewIdH = 0x7f090353;

    public static int viewIdI = 0x7f090354;

    public static int viewIdJ = 0x7f090355;

    public static int viewIdK = 0x7f090356;

    public static int viewIdL = 0x7f090357;

    public static int viewIdM = 0x7f090358;

    public static int viewIdN = 0x7f090359;

    public static int viewIdO = 0x7f09035a;

    public static int viewIdP = 0x7f09035b;

    public static int viewIdQ = 0x7f09035d;

    public static int viewIdR = 0x7f09035e;

    public static int viewIdS = 0x7f09035f;


    /**
     * The resId values run consecutively from resIdA to resIdZ, and viewIdA to viewIdG continue
     * that run directly after resIdZ.
     */
    public static int resIdA = 0x7f090010;

    public static int resIdB = 0x7f090011;

    public static int resIdC = 0x7f090012;

    public static int resIdD = 0x7f090013;

    public static int resIdE = 0x7f090014;

    public static int resIdF = 0x7f090015;

    public static int resIdG = 0x7f090016;

    public static int resIdH = 0x7f090017;

    public static int resIdI = 0x7f090018;

    public static int resIdJ = 0x7f090019;

    public static int resIdK = 0x7f09001a;

    public static int resIdL = 0x7f09001b;

    public static int resIdM = 0x7f09001c;

    public static int resIdN = 0x7f09001d;

    public static int resIdO = 0x7f09001e;

    public static int resIdP = 0x7f09001f;

    public static int resIdQ = 0x7f090020;

    public static int resIdR = 0x7f090021;

    public static int resIdS = 0x7f090022;

    public static int resIdT = 0x7f090023;

    public static int resIdU = 0x7f090024;

    public static int resIdV = 0x7f090025;

    public static int resIdW = 0x7f090026;

    public static int resIdX = 0x7f090027;

    public static int resIdY = 0x7f090028;

    public static int resIdZ = 0x7f090029;


}
