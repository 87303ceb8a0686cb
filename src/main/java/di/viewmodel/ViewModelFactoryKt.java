package di.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.x0_2;
import ga.a_2;

public abstract class ViewModelFactoryKt {
    public static final x0_2.c_2 createFactory(final a_2 receiver, final ViewModelParameters viewModelParameters) {
        Intrinsics.e(receiver, "<this>");
        Intrinsics.e(viewModelParameters, "viewModelParameters");
        // The u0_2 factory is chosen only when both extras and a state definition are set;
        // otherwise v9.a_2 is used.
        return (viewModelParameters.getExtras() != null && viewModelParameters.getStateDefinition() != null) ? new u0_2(receiver, viewModelParameters) : new v9.a_2(receiver, viewModelParameters);
    }
}
