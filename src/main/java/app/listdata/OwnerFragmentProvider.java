package app.listdata;

import androidx.fragment.app.Fragment;

import app.api.a_2;

/**
 * Yields the fragment itself as owner, scoping the view model to it.
 */
public final class OwnerFragmentProvider extends a9.m_2 implements a_2 {

    final Fragment fragment;

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment a() {
        return fragment;
    }
}
