/*
 * Runs the image viewer launcher's body: it reads a context, a list of picture strings and a boxed
 * index from the state array and starts ImageActivity with them as the "picture" and "index"
 * extras.
 */
package com.lib.app.ui.closure;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.teldezo.wscxz.activity.photoUtil.ImageActivity;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import java.util.ArrayList;

/**
 * The body of ImageActivity's launcher: opens the viewer on the pictures at the given index.
 */
public class ImageActivityClosure extends AroundClosure {
    public ImageActivityClosure(Object[] state) {
        super(state);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object run(Object[] state) throws Throwable {
        Context context = (Context) state[0];
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putStringArrayListExtra("picture", (ArrayList<String>) state[1]);
        // Conversions.intValue unboxes the Object slot to an int.
        intent.putExtra("index", Conversions.intValue(state[2]));
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return null;
    }
}
