/*
 * Runs a subclass's setup in a fixed order after super.onCreate: initUI, then initData, then
 * initListener. Data setup can therefore rely on views built in initUI, and listeners can rely on
 * both. It also owns one lazily created progress dialog, which showLoadingDialog and
 * closeLoadingDialog share and onDestroy closes. On top of that it offers toasts, a status bar
 * color, activity starts and a two-button confirm dialog.
 */
package com.fenrorel.app.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

/** Base screen: runs initUI, initData, initListener and offers toasts, dialogs and navigation. */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created on the first showLoadingDialog call and reused afterwards, so repeated calls show
     * the same dialog instead of stacking new ones.
     */
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
        initData();
        initListener();
    }

    protected abstract void initUI();

    protected abstract void initData();

    protected abstract void initListener();

    public void setStatusBar(int color) {
        // setStatusBarColor exists only from API 21, so on older devices the call is skipped and
        // the bar keeps its color.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(color);
        }
    }

    /** A failed request may hand over no text (null), which a toast cannot show. */
    public void showToast(String msg) {
        if (msg != null) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
        }
        loadingDialog.show();
    }

    public void closeLoadingDialog() {
        // Does nothing if the dialog was never created or is already hidden, so it can be called
        // from both success and failure paths.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** An open loading dialog goes with the screen, so a late answer does not close it again. */
    @Override
    protected void onDestroy() {
        closeLoadingDialog();
        super.onDestroy();
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the activity with no extras, which is what the one-argument
        // overload passes.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Both listeners are invoked without a null check, so callers pass non-null sure and cancel.
     * The negative button also calls onClickSure, on the cancel listener.
     */
    public void showTipDialog3(String title, String message, final onClickListener sure,
                               final onClickListener cancel, String sureText, String cancelText) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(sureText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sure.onClickSure();
                    }
                })
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancel.onClickSure();
                    }
                }).show();
    }

    public interface onClickListener {
        void onClickSure();
    }
}
