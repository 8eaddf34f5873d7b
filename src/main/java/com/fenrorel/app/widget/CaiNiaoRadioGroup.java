/*
 * Treats every RadioButton in the subtree of each added child as one group. join gives id-less
 * buttons a generated id and a shared listener. check unchecks the old id, checks the new one,
 * records it and notifies the group listener.
 */
package com.fenrorel.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may sit at any depth, also inside nested layouts.
 */
public class CaiNiaoRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CaiNiaoRadioGroup group, int checkedId);
    }

    private int checkedId = View.NO_ID;
    private boolean protectFromCheckedChange;
    private OnCheckedChangeListener listener;

    /**
     * Reacts only to a button becoming checked; unchecks, and calls made while check runs, are
     * ignored.
     */
    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!protectFromCheckedChange && isChecked) {
                check(buttonView.getId());
            }
        }
    };

    public CaiNiaoRadioGroup(Context context) {
        super(context);
    }

    public CaiNiaoRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Every addView overload, inflation included, ends in this one, so each child is joined.
        join(child);
    }

    private void join(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                // check finds buttons by id, so each needs one.
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(childListener);
            // With two buttons checked in the layout, each calls check in turn, so the later one
            // stays checked.
            if (button.isChecked()) {
                check(button.getId());
            }
        } else if (view instanceof ViewGroup) {
            // Only children present now are searched; buttons added later inside a nested group
            // are not joined.
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                join(group.getChildAt(i));
            }
        }
    }

    private void check(int id) {
        // Re-checking the current id returns early, so the group listener is not called again.
        if (id == checkedId) {
            return;
        }
        // Muting keeps the setChecked calls below from re-entering check through the child
        // listener.
        protectFromCheckedChange = true;
        if (checkedId != View.NO_ID) {
            View old = findViewById(checkedId);
            if (old instanceof RadioButton) {
                ((RadioButton) old).setChecked(false);
            }
        }
        View now = findViewById(id);
        if (now instanceof RadioButton) {
            ((RadioButton) now).setChecked(true);
        }
        protectFromCheckedChange = false;
        checkedId = id;
        if (listener != null) {
            listener.onCheckedChanged(this, id);
        }
    }
}
