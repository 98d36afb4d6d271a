/*
 * Shows an in-call screen with a running timer and the cached user name; hanging up just finishes
 * it.
 */
package com.brivinor.location.ui.activitys.call;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivityDialingBinding;
import com.xbq.xbqcore.base.BaseActivity;
import com.xbq.xbqcore.base.EmptyViewModel;
import com.xbq.xbqcore.utils.CacheUtils;

public class DialingActivity extends BaseActivity<ActivityDialingBinding, EmptyViewModel>{
    public Chronometer myChrono;
    @Override
    protected void initView() {
        updataToolbarBac();
        myChrono =  findViewById(R.id.chronometer2);
        // The chronometer counts from its base time, which is not reset here, so the timer starts
        // from when the view was created.
        myChrono.start();
        TextView textView5 =findViewById(R.id.textView5);
        // Unlike CallingActivity, the name is written without checking for an empty value.
        textView5.setText(CacheUtils.getUserPassword().getUserName());

    }

    //挂断电话
    public void quitCallEvent(View view) {
        // CallingActivity finished itself after starting this screen, so closing here goes back to
        // whatever was open before the call.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialing;
    }

    @Override
    protected void initObservers() {

    }
}
