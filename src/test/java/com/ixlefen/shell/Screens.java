/*
 * Helpers let tests act on Android screens as a user would under Robolectric. open builds and sets
 * up an activity, tap clicks a view, and type sets text, while text, toast, started and texts read
 * back what is shown. Every action that can post work to the main thread ends in idle: opening,
 * tapping and signing up. That way, answers the backend posts and UI updates have run before the
 * caller asserts. type does not idle, so anything it posts runs only at the next idle.
 */
package com.ixlefen.shell;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.SignUpCallback;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests do as a person would: open a screen, tap, type, and read what shows.
 */
final class Screens {

    /**
     * Runs the tasks due on the main looper, so an answer posted after a call has returned reaches
     * its callback before the test goes on.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start, post-create, resume and visible; idle
        // then runs whatever those steps posted, such as the answer to a query made in onCreate.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /**
     * Sets the text directly, with no key events and no idle.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Signs a new user up through the backend, which logs it in.
     */
    static void signUp(String name) {
        AVUser user = new AVUser();
        user.setUsername(name);
        user.setPassword("secret");
        // The callback is empty, so a sign-up that fails, for example for a name already taken,
        // goes unnoticed; the user logged in before stays logged in.
        user.signUpInBackground(new SignUpCallback() {
            @Override
            public void done(AVException e) {
            }
        });
        idle();
    }

    /**
     * The text of the dialog on top, then taps its button with the given label.
     */
    static String answerDialog(String button) {
        // Reads the texts before tapping, since the tap can dismiss the dialog. Every touchable
        // Button whose label equals the argument exactly is tapped, and none if no label matches.
        // The texts come back joined with bars: a title "A" and a message "B" give "A|B".
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = texts(dialog.getWindow().getDecorView());
        for (View view : dialog.getWindow().getDecorView().getTouchables()) {
            if (view instanceof Button && ((Button) view).getText().toString().equals(button)) {
                tap(view);
            }
        }
        return String.join("|", texts);
    }

    /**
     * The texts shown under a view, in order.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A TextView with empty text adds nothing, so an empty EditText's hint is skipped, while a
        // Button, being a TextView, adds its label. A hidden group is skipped with all its
        // children. For example, a title "Hi", an empty text box and a button "OK" give ["Hi",
        // "OK"].
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    static List<String> texts(Activity activity, int id) {
        return texts(activity.findViewById(id));
    }
}
