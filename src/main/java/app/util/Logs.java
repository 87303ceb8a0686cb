package app.util;

import a9.g_2;
import a9.l_2;

public abstract class Logs {

    public static final Printer instance = new Printer(null);

    /**
     * error and debug print nothing; their bodies only pass tag and str to l_2.e.
     */
    public static final class Printer{

        public Printer(g_2 marker){
            this();
        }

        public final void error(String tag, String str){
            l_2.e(tag, "tag");
            l_2.e(str, "str");
        }

        public final void debug(String tag, String str){
            l_2.e(tag, "tag");
            l_2.e(str, "str");
        }

        private Printer(){}
    }

}
