package com.velsavik.pdf2imageconverter.pdfreader.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of every fragment. Once the fragment's view exists, initView runs and then initData.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * The screen this fragment is attached to.
     */
    protected BaseActivity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (BaseActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    public abstract int getLayoutRes();

    public abstract void initView();

    public abstract void initData();
}
