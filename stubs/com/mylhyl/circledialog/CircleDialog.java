package com.mylhyl.circledialog;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the CircleDialog library, with the builder calls the app's code makes under their
 * names: a plain dialog with an optional title, an optional text and up to two buttons. A button
 * closes the dialog, then runs its listener if it has one.
 */
public class CircleDialog {

    public static class Builder {
        private final FragmentActivity activity;
        private float widthFraction = 1f;
        private boolean cancelable = true;
        private String title;
        private String text;
        private String positiveText;
        private View.OnClickListener positiveListener;
        private String negativeText;
        private View.OnClickListener negativeListener;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        /**
         * The dialog's width as a fraction of the screen's.
         */
        public Builder m(float widthFraction) {
            this.widthFraction = widthFraction;
            return this;
        }

        /**
         * Its callers don't show what this sets; the stand-in accepts it and does nothing with it.
         */
        public Builder dQ(int value) {
            return this;
        }

        /**
         * Whether back or a touch outside may close the dialog.
         */
        public Builder aA(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public void show() {
            // A plain Dialog, so it is lost when the activity is recreated, for example on
            // rotation, unlike the library, whose show() adds a DialogFragment that the fragment
            // manager restores.
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout content = new LinearLayout(activity);
            content.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
            content.setPadding(padding, padding, padding, padding);
            if (title != null) {
                TextView titleView = new TextView(activity);
                titleView.setText(title);
                titleView.setTextSize(18);
                content.addView(titleView);
            }
            if (text != null) {
                TextView textView = new TextView(activity);
                textView.setText(text);
                textView.setPadding(0, padding, 0, padding);
                content.addView(textView);
            }
            LinearLayout buttons = new LinearLayout(activity);
            addButton(dialog, buttons, negativeText, negativeListener);
            addButton(dialog, buttons, positiveText, positiveListener);
            content.addView(buttons);
            dialog.setContentView(content);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.show();
            dialog.getWindow().setLayout(
                    (int) (activity.getResources().getDisplayMetrics().widthPixels * widthFraction),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        private void addButton(final Dialog dialog, LinearLayout buttons, String label,
                               final View.OnClickListener listener) {
            if (label == null) {
                return;
            }
            Button button = new Button(activity);
            button.setText(label);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
            buttons.addView(button, new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
