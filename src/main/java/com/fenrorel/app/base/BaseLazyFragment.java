/*
 * Delays loading until the fragment is both visible and has a view. onActivityCreated fires
 * lazyload if the fragment is already visible, and setUserVisibleHint fires it each time the hint
 * turns true after the view exists. lazyload can therefore run again on every return to
 * visibility, so a subclass needs its own guard to load only once. Loading dialogs go through the
 * host BaseActivity when there is one.
 */
package com.fenrorel.app.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

/** Base fragment: lazyload() runs once its view exists and it is visible to the user. */
public abstract class BaseLazyFragment extends Fragment {
    /**
     * Set in onAttach and null before it, so toasts and dialogs need an attached fragment.
     */
    protected Context context;
    protected boolean isVisible;
    private ProgressDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint()) {
            isVisible = true;
            lazyload();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // The hint can arrive before the view exists. getView() is null then, and
        // onActivityCreated does the first load instead.
        if (isVisibleToUser && getView() != null) {
            lazyload();
        }
    }

    protected abstract void lazyload();

    /** A failed request may hand over no text (null), which a toast cannot show. */
    public void showToast(String msg) {
        if (msg != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showLoadingDialog() {
        // Delegating keeps one dialog per activity, so a show from here and a close from the
        // activity act on the same dialog.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoadingDialog();
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(context);
            loadingDialog.setMessage("加载中...");
        }
        loadingDialog.show();
    }

    public void closeLoadingDialog() {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).closeLoadingDialog();
        } else if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(context, cls));
    }
}
