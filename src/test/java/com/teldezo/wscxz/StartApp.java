/*
 * Walks the shown view tree depth first and prints each visible TextView: its text, or its hint in
 * parentheses when the text is empty, with EditText contents wrapped in brackets. start() chains
 * splash, then login, and optionally home, printing each screen it reaches.
 */
package com.teldezo.wscxz;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mgielxsoit.yvfkpos.R;
import com.miriria.module_login_register.activity.LoginActivity;
import com.teldezo.wscxz.activity.HomeActivity;
import com.teldezo.wscxz.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's start (README): the launcher under Robolectric against the backend stand-in, printing
 * what the screen shows. With -Dnick=NAME it also signs in and prints the home screen.
 */
public class StartApp extends AppTest {
    @Test
    public void start() {
        System.out.println("backend stand-in at " + backend.getUrl());
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = startNext(LoginActivity.class);
        print(login);
        // Without the nick system property, the run stops after printing the login screen.
        String nick = System.getProperty("nick");
        if (nick != null) {
            ((EditText) login.findViewById(R.id.nickEt)).setText(nick);
            login.findViewById(R.id.loginTv).performClick();
            print(startNext(HomeActivity.class));
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        // The indent is passed on unchanged, so every line shares one level of indentation
        // whatever its depth.
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // isShown is false when the view or any ancestor is hidden, so the whole subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text wins over hint. An EditText with no text and hint H prints [(H)], and a view
            // with neither prints nothing.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "(" + text.getHint() + ")" : "";
            if (!shown.isEmpty()) {
                System.out.println(indent + (view instanceof EditText ? "[" + shown + "]" : shown));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
