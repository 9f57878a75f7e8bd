package com.taltelin.mobile.fragments.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

/**
 * Base fragment of the Java screens, injected by Dagger when it attaches, before its onCreate.
 */
public abstract class AbstractFragment extends Fragment {

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
