// Stand-in for the video content SDK (com.yilan): what its two video pages share here — a placeholder text
// standing for the player. While the page is shown and resumed a stand-in video plays: onStart with a new
// video id goes to the registered OnPlayerCallBack (LittleVideoConfig), and onPause when it is hidden or paused.
package com.yilan.sdk.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.yilan.sdk.player.ylplayer.callback.OnPlayerCallBack;
import com.yilan.sdk.ui.configs.LittleVideoConfig;

public abstract class PlayerStandInFragment extends Fragment {
    private static int videoCount = 0;

    private final String pager;
    private boolean shown = true;
    private boolean resumed;
    private boolean playing;
    private String videoId;

    protected PlayerStandInFragment(String pager) {
        this.pager = pager;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView textView = new TextView(inflater.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText("视频播放中（占位）");
        return textView;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        update();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        update();
    }

    /**
     * The parent fragments forward their own hide / show here, so this flag, not isHidden(), says whether the
     * page is on screen.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        shown = !hidden;
        update();
    }

    private void update() {
        boolean play = shown && resumed;
        if (play == playing) return;
        playing = play;
        OnPlayerCallBack callBack = LittleVideoConfig.getInstance().getPlayerCallBack();
        if (callBack == null) return;
        if (play) {
            videoId = "video-" + (++videoCount);
            callBack.onStart(pager, videoId, "");
        } else {
            callBack.onPause(pager, videoId, "");
        }
    }
}
