package app.di;

import a9.l_2;

public abstract class InstanceKeys {

    /**
     * The key is class, name and scope joined by colons. A null name leaves the middle part empty.
     */
    public static final String createKey(f9.b_2 clazz, ea.a_2 instanceName, ea.a_2 scopeQualifier) {
        l_2.e(clazz, "clazz");
        l_2.e(scopeQualifier, "scopeQualifier");
        String str = instanceName != null ? instanceName.getValue() : null;
        if (str == null) {
            str = "";
        }
        return ja.a_2.a(clazz) + ':' + str + ':' + scopeQualifier;
    }
}
