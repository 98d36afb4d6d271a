/*
 * Shows an incoming-call screen: it displays the cached user name and loops the device's default
 * ringtone. Accept opens DialingActivity, while deny and back close the screen.
 */
package com.brivinor.location.ui.activitys.call;

import android.content.Intent;
import android.media.MediaPlayer;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivityCallingBinding;
import com.xbq.xbqcore.base.BaseActivity;
import com.xbq.xbqcore.base.EmptyViewModel;
import com.xbq.xbqcore.utils.CacheUtils;

public class CallingActivity extends BaseActivity<ActivityCallingBinding, EmptyViewModel>{
    public MediaPlayer player;
    @Override
    protected void initView() {
        updataToolbarBac();
           TextView textView5 =findViewById(R.id.textView5);
           // The name is written only when it is non-empty; otherwise the layout's own text stays
           // in textView5.
           if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())){
               textView5.setText(CacheUtils.getUserPassword().getUserName());
           }

        // create also prepares the player, so start can follow directly. It gives null when no
        // ringtone is set; the screen then stays silent.
        player = MediaPlayer.create(this, Settings.System.DEFAULT_RINGTONE_URI);
        if (player != null) {
            // Looping keeps the ringtone going until one of the exit handlers stops it.
            player.setLooping(true);
            player.start();
        }
    }
    public void acceptCallEvent(View view) {
        // Every exit path (accept, deny, back) stops the ringtone; onDestroy releases the player.
        startActivity(new Intent(this, DialingActivity.class));
        if (player != null) player.stop();
        finish();
    }
    public void denyCall(View view){
        if (player != null) player.stop();
        finish();
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity; the ringtone stops right after, before
        // onDestroy releases it.
        super.onBackPressed();
        if (player != null) player.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) player.release();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calling;
    }

    @Override
    protected void initObservers() {

    }
}
