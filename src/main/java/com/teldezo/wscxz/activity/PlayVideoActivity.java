/*
 * Plays one video full screen. start puts the url into the intent under "url", and initData reads
 * it back, sets it on the VideoView and starts playback.
 */
package com.teldezo.wscxz.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.VideoView;

import com.mgielxsoit.yvfkpos.R;
import com.teldezo.wscxz.common.MyActivity;

/**
 * Plays the video at the given url.
 */
public class PlayVideoActivity extends MyActivity {
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, PlayVideoActivity.class).putExtra("url", url);
        // Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is
        // not itself an activity, such as an application or a service.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_video;
    }

    @Override
    public void initData() {
        VideoView videoView = findViewById(R.id.videoView);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        videoView.start();
    }
}
