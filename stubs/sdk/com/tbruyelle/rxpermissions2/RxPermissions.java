// Small working replacement for RxPermissions (com.tbruyelle.rxpermissions2): request(...) emits true at once when
// every permission is already granted, else asks the system through a headless fragment and emits the user's answer
// (true only when all were granted).
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() {
                // With no permissions the loop leaves granted true, so true is emitted at once,
                // whereas RxPermissions rejects an empty request with IllegalArgumentException.
                boolean granted = true;
                for (String permission : permissions) {
                    granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
                }
                if (granted) {
                    return Observable.just(true);
                }
                final PublishSubject<Boolean> answer = PublishSubject.create();
                // 请求须在主线程发出（调用方可能在 io 线程订阅）
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        FragmentManager manager = activity.getSupportFragmentManager();
                        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
                        if (fragment == null) {
                            fragment = new RxPermissionsFragment();
                            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
                        }
                        fragment.request(permissions, answer);
                    }
                });
                return answer.take(1);
            }
        });
    }
}
