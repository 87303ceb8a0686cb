/*
 * Zero-argument Kotlin function that returns the fragment it was built with; the view model store
 * and factory suppliers use it to reach their owner.
 */
package app.listadd;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {

	final Fragment fragment;

	public FragmentProvider(
		Fragment fragment
	) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Fragment invoke() {
		return this.fragment;
	}

}
