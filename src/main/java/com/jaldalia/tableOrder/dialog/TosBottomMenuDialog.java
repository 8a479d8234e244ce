/*
 * Builds a bottom-anchored action-sheet dialog. Builder collects a title, menu entries and cancel
 * settings into Params. create() then inflates the layout, adds one TextView per entry with
 * one-pixel dividers between them, and wires the cancel button. Nothing is built until create()
 * runs, so every setter must be called before it, and later builder changes do not reach a dialog
 * already created. The window is stretched to full width, wrapped to content height and pinned to
 * the screen bottom with a rising animation.
 */
package com.jaldalia.tableOrder.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jaldalia.tableOrder.R;

import java.util.ArrayList;
import java.util.List;

public class TosBottomMenuDialog extends Dialog {

    public TosBottomMenuDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The builder starts out cancelable and shadowed; the content goes into Params while the two
     * flags stay on the builder itself.
     */
    public static class Builder {
        private final Params params;
        private boolean canCancel;
        private boolean shadow;

        public Builder(Context context) {
            canCancel = true;
            shadow = true;
            params = new Params();
            params.context = context;
        }

        /**
         * This one flag drives both touch-outside and back-key cancellation in create().
         */
        public Builder setCanCancel(boolean canCancel) {
            this.canCancel = canCancel;
            return this;
        }

        /**
         * True picks the shadowed dialog theme in create(), false the no-shadow theme.
         */
        public Builder setShadow(boolean shadow) {
            this.shadow = shadow;
            return this;
        }

        public Builder setTitle(String title) {
            params.menuTitle = title;
            return this;
        }

        /**
         * Entries appear top to bottom in the order they are added, and duplicates are allowed.
         * The listener is attached to the row unchanged, so the dialog stays open after a tap
         * unless the listener dismisses it.
         */
        public Builder addMenu(String funName, View.OnClickListener listener) {

            BottomMenu menu = new BottomMenu(funName, listener);
            params.menuList.add(menu);
            return this;
        }

        /**
         * The string is resolved through the context right away, not later in create().
         */
        public Builder addMenu(int resId, View.OnClickListener listener) {
            String funName = params.context.getString(resId);
            return addMenu(funName, listener);
        }

        /**
         * A custom listener replaces the default dismiss action, so it has to close the dialog
         * itself if that is wanted.
         */
        public Builder setCancelListener(View.OnClickListener listener) {
            params.cancelListener = listener;
            return this;
        }

        public Builder setCancelText(int resId) {
            params.cancelText = params.context.getString(resId);
            return this;
        }

        public Builder setCancelText(String text) {
            params.cancelText = text;
            return this;
        }

        public TosBottomMenuDialog create() {
            final TosBottomMenuDialog dialog = new TosBottomMenuDialog(params.context, shadow ? R.style.Theme_Light_NoTitle_Dialog : R.style.Theme_Light_NoTitle_NoShadow_Dialog );
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.Animation_Bottom_Rising);
            // Clearing the decor padding lets the content reach the screen edges, so the
            // MATCH_PARENT width really spans the display.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);

            //创建views
            View view = LayoutInflater.from(params.context).inflate(R.layout.tos_dialog_bottom_menu, null);
            TextView btnCancel = view.findViewById(R.id.btn_cancel);
            ViewGroup viewGroup = view.findViewById(R.id.lay_container);
            // One LayoutParams instance of each kind is shared by every row and every divider
            // added below.
            ViewGroup.LayoutParams lp_tv = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ViewGroup.LayoutParams lp_vd = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            // The cast applies before the multiplication, so the density is rounded to whole
            // pixels first. Density 2.75 gives (int)3.25 = 3, times 12 = 36 px; density 1.5 gives
            // 2 × 12 = 24 px.
            int pad_tv = (int) (params.context.getResources().getDisplayMetrics().density * 1 + 0.5f) * 12;

            // A null or empty title skips both the title row and its divider. When the title is
            // shown, its divider follows even if no menu entries were added.
            if (!TextUtils.isEmpty(params.menuTitle)){
                TextView textView = new TextView(params.context);
                textView.setLayoutParams(lp_tv);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(0xff8f8f8f);
                textView.setText(params.menuTitle);
                textView.setTextSize(17);
                textView.setPadding(0,pad_tv,0,pad_tv);
                viewGroup.addView(textView);

                View divider = new View(params.context);
                divider.setLayoutParams(lp_vd);
                divider.setBackgroundColor(0xffced2d6);
                viewGroup.addView(divider);
            }

            for (int i = 0; i < params.menuList.size(); i++) {
                BottomMenu menu = params.menuList.get(i);
                TextView textView = new TextView(params.context);
                textView.setLayoutParams(lp_tv);
                textView.setPadding(0,pad_tv,0,pad_tv);
                textView.setGravity(Gravity.CENTER);
                textView.setText(menu.funName);
                textView.setTextColor(0xff007aff);
                textView.setTextSize(19);
                textView.setOnClickListener(menu.listener);
                viewGroup.addView(textView);

                // Dividers go only between entries, so n entries get n − 1 dividers; three entries
                // yield row, divider, row, divider, row.
                if (i != params.menuList.size() - 1) {
                    View divider = new View(params.context);
                    divider.setLayoutParams(lp_vd);
                    divider.setBackgroundColor(0xffced2d6);
                    viewGroup.addView(divider);
                }
            }
            viewGroup.setBackgroundResource(R.drawable.shape_ffffff_r8);

            // Null or empty text keeps whatever label the layout defines for the button.
            if (!TextUtils.isEmpty(params.cancelText)) {
                btnCancel.setText(params.cancelText);
            }

            if (params.cancelListener != null) {
                btnCancel.setOnClickListener(params.cancelListener);
            } else {
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog variable is final so this anonymous listener can capture it.
                        dialog.dismiss();
                    }
                });
            }

            dialog.setContentView(view);
            // With canCancel false, neither an outside tap nor the back key closes the dialog.
            dialog.setCanceledOnTouchOutside(canCancel);
            dialog.setCancelable(canCancel);
            return dialog;
        }
    }

    private static class BottomMenu {
        public String funName;
        public View.OnClickListener listener;

        public BottomMenu(String funName, View.OnClickListener listener) {
            this.funName = funName;
            this.listener = listener;
        }
    }


    public static class Params {
        private Context context;
        private View.OnClickListener cancelListener;
        private String cancelText;
        private String menuTitle;

        private final List<BottomMenu> menuList = new ArrayList<>();
    }
}
