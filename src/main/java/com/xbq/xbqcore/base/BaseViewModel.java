package com.xbq.xbqcore.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 页面 ViewModel 的基类：progressDialogLiveData 为 true 时页面显示进度框，false 时隐藏
 */
public class BaseViewModel extends ViewModel {
    public final MutableLiveData<Boolean> progressDialogLiveData = new MutableLiveData<>();
}
