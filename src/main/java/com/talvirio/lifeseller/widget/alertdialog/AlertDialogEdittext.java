/*
 * builder() first builds the base dialog, then appends a name field, a range checkbox and a row of
 * max and min count fields to mBody; the checkbox shows or hides that row. The OnSureListener
 * overload wraps the base positive button and reads the three values at click time, just before
 * the base dismisses the dialog.
 */
package com.talvirio.lifeseller.widget.alertdialog;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Edits a package category: its name, and with the range box ticked the most and fewest dishes a
 * buyer may choose. The positive button reports the box and both counts; read the name with
 * getEditName(). Counts that are empty or unreadable are reported as 1.
 */
public class AlertDialogEdittext extends BaseAlertDialog<AlertDialogEdittext> {
    private final int mMaxCount;
    private final int mMinCount;
    private final boolean mChecked;
    private final String mName;
    private EditText mEtName;
    private EditText mEtMax;
    private EditText mEtMin;
    private CheckBox mCbRange;

    public AlertDialogEdittext(Context context, int maxCount, int minCount, int isCheck,
                               String name) {
        super(context);
        mMaxCount = maxCount;
        mMinCount = minCount;
        // Only 1 ticks the box; 0, 2 or any other value leaves it clear.
        mChecked = isCheck == 1;
        mName = name;
    }

    @Override
    public AlertDialogEdittext builder() {
        super.builder();
        // A null or empty name picks the title for adding a category; any other name picks the
        // editing title.
        setTitle(mName == null || mName.isEmpty() ? "添加类别" : "编辑类别");
        mEtName = edit(mBody, "请输入类别名称", mName, InputType.TYPE_CLASS_TEXT);
        mCbRange = new CheckBox(mContext);
        mCbRange.setText("设置可选数量");
        mCbRange.setChecked(mChecked);
        mBody.addView(mCbRange);
        LinearLayout counts = new LinearLayout(mContext);
        counts.addView(label("最多"));
        mEtMax = edit(counts, "", String.valueOf(mMaxCount), InputType.TYPE_CLASS_NUMBER);
        counts.addView(label("最少"));
        mEtMin = edit(counts, "", String.valueOf(mMinCount), InputType.TYPE_CLASS_NUMBER);
        counts.setVisibility(mChecked ? View.VISIBLE : View.GONE);
        mBody.addView(counts);
        mCbRange.setOnCheckedChangeListener((b, checked) ->
                counts.setVisibility(checked ? View.VISIBLE : View.GONE));
        return this;
    }

    private EditText edit(LinearLayout parent, String hint, String text, int inputType) {
        EditText et = new EditText(mContext);
        et.setHint(hint);
        et.setText(text);
        et.setInputType(inputType);
        boolean row = parent != mBody;
        // In mBody a field spans the full width; in the counts row it gets width 0 and weight 1,
        // so the two fields split what the labels leave.
        parent.addView(et, new LinearLayout.LayoutParams(row ? 0 : -1, -2, row ? 1 : 0));
        return et;
    }

    private TextView label(String text) {
        TextView tv = new TextView(mContext);
        tv.setText(text);
        return tv;
    }

    public String getEditName() {
        return mEtName.getText().toString().trim();
    }

    public AlertDialogEdittext setPositiveButton(String text, OnSureListener listener) {
        // Both counts are read even when the box is unticked; builder() must have run first, or
        // mCbRange is null.
        return setPositiveButton(text, v -> listener.onSure(mCbRange.isChecked(),
                count(mEtMax), count(mEtMin)));
    }

    private static int count(EditText et) {
        try {
            return Integer.parseInt(et.getText().toString().trim());
        } catch (NumberFormatException e) {
            // An empty field or text such as "1a" yields 1 instead of an exception.
            return 1;
        }
    }

    public interface OnSureListener {
        void onSure(boolean isCheck, int maxCount, int minCount);
    }
}
