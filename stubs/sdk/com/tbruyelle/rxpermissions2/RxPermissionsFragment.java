// Small working replacement for RxPermissions (com.tbruyelle.rxpermissions2): the headless fragment that asks the
// system and hands the user's answer on.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;

    private PublishSubject<Boolean> answer;

    void request(String[] permissions, PublishSubject<Boolean> answer) {
        this.answer = answer;
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE || answer == null) return;
        // 用户取消时 grantResults 为空，算作拒绝
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        // One Boolean for all permissions, whereas RxPermissions' fragment keeps a subject for
        // each permission.
        answer.onNext(granted);
        answer = null;
    }
}
