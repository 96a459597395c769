/*
 * Hosts a ChannelFragment in the ui_content container and forwards hide/show changes to its
 * children. onActivityCreated points the shared manager field at the child fragment manager before
 * showDefault uses it. showDefault then clears any existing children and adds a fresh
 * ChannelFragment, which it keeps in channelFragment.
 */
package com.telbelix.videozz.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telbelix.videozz.R;
import com.telbelix.videozz.databinding.FragLittleBinding;
import com.yilan.sdk.ui.category.ChannelFragment;
import com.galberio.base.BaseFragment;

import java.util.List;

/**
 * 小视频 Fragment
 */
public class LittleFragment extends BaseFragment {
    private ChannelFragment channelFragment;
    private FragLittleBinding fragLittleBinding;

    @Override
    protected void initView() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be set before showDefault, because hideAll and the add transaction both go through
        // this manager.
        manager = getChildFragmentManager();
        showDefault();
    }

    @Override
    protected View initViewBinding(LayoutInflater inflater) {
        fragLittleBinding = FragLittleBinding.inflate(inflater);
        return fragLittleBinding.getRoot();
    }

    private void showDefault() {
        hideAll();
        ChannelFragment fragment = new ChannelFragment();
        // Adds rather than replaces, relying on hideAll having queued the removal of earlier
        // children first; the removes and this add are queued commits applied in order.
        manager.beginTransaction().add(R.id.ui_content, fragment)
                .commitAllowingStateLoss();
        channelFragment = fragment;
    }

    /**
     * 隐藏所有的Fragment
     */
    private void hideAll() {
        List<Fragment> fragmentList = manager.getFragments();
        if (fragmentList != null) {
            for (Fragment fragment : fragmentList) {
                manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager == null) {
            fragmentManager = getFragmentManager();
        }
        List<Fragment> fragmentList = fragmentManager.getFragments();
        if (fragmentList == null) return;
        for (Fragment fragment : fragmentList) {
            // Every child is told, because hiding this fragment does not call onHiddenChanged on
            // its children.
            fragment.onHiddenChanged(hidden);
        }
    }

}
