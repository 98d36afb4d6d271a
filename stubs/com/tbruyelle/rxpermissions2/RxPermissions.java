// Stand-in for the RxPermissions library (not served): a small replacement on RxJava 2. request()
// emits true at once when every permission is granted; otherwise a headless fragment asks the
// system and emits whether the answer granted them all.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Subscribe on the main thread; the value comes once, then the observable completes. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    asker().ask(permissions, emitter);
                    return;
                }
            }
            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    private Asker asker() {
        FragmentManager manager = activity.getSupportFragmentManager();
        Asker asker = (Asker) manager.findFragmentByTag(TAG);
        if (asker == null) {
            asker = new Asker();
            try {
                manager.beginTransaction().add(asker, TAG).commitNowAllowingStateLoss();
            } catch (IllegalStateException busy) { // asked while the manager runs transactions
                manager.beginTransaction().add(asker, TAG).commitAllowingStateLoss();
            }
        }
        return asker;
    }

    /** Headless fragment that owns the system's permission requests and their answers. */
    public static class Asker extends Fragment {
        private final SparseArray<ObservableEmitter<Boolean>> pending = new SparseArray<>();
        /** Requests made before the fragment was added; onCreate sends them. */
        private final SparseArray<String[]> queued = new SparseArray<>();
        private int nextCode;

        void ask(String[] permissions, ObservableEmitter<Boolean> emitter) {
            int code = nextCode = (nextCode + 1) & 0xff;
            pending.put(code, emitter);
            if (isAdded()) {
                requestPermissions(permissions, code);
            } else {
                queued.put(code, permissions);
            }
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            for (int i = 0; i < queued.size(); i++) {
                requestPermissions(queued.valueAt(i), queued.keyAt(i));
            }
            queued.clear();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            ObservableEmitter<Boolean> emitter = pending.get(requestCode);
            if (emitter == null) {
                return;
            }
            pending.remove(requestCode);
            boolean granted = grantResults.length > 0; // empty: the request was cancelled
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            emitter.onNext(granted);
            emitter.onComplete();
        }
    }
}
