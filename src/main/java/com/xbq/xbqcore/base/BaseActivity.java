/*
 * Base for pages that bind their layout with data binding and get a ViewModel from the subclass's
 * second type argument. onCreate keeps a fixed order: layout, then ViewModel, then initView, then
 * initObservers, so both fields are set when the subclass hooks run. The toolbar helpers look
 * views up by id and do nothing when the layout lacks them, and one lazily created progress dialog
 * is shown and hidden on request and dismissed when the page is destroyed.
 */
package com.xbq.xbqcore.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.xbq.xbqcore.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 页面基类：绑定布局，按第二个泛型参数创建 ViewModel，再调用 initView 和 initObservers。
 * 标题栏方法在布局没有 toolbar / title / tv_title_right 时什么也不做。
 */
public abstract class BaseActivity<VB extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected VB viewBinding;
    protected VM viewModel;
    private ProgressDialog progressDialog;

    /**
     * 在设置布局之前调用，子类可以在这里设置窗口属性
     */
    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initObservers();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // Climbs from the concrete class until a parameterized superclass appears; for a page
        // declared as Foo extends BaseActivity<FooBinding, FooViewModel>, the first step finds it
        // and index 1 gives FooViewModel.
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
        // Scoped to this activity, so the provider hands back the same instance after a
        // configuration change.
        viewModel = new ViewModelProvider(this).get(vmClass);
        initView();
        initObservers();
    }

    private Toolbar getToolbar() {
        View view = findViewById(R.id.toolbar);
        return view instanceof Toolbar ? (Toolbar) view : null;
    }

    private void setText(int id, CharSequence text) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /**
     * 隐藏返回按钮
     */
    protected void hiddenBack() {
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
        }
    }

    /**
     * 显示返回按钮，点击关闭页面
     */
    protected void updataToolbarBac() {
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
            toolbar.setNavigationOnClickListener(v -> finish());
        }
    }

    protected void setToolbarTitleRight(String title) {
        setText(R.id.tv_title_right, title);
    }

    /**
     * 同时显示在标题栏的 title 中（布局设置之后）
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Before setContentView has run, viewBinding is null and only the window title changes.
        if (viewBinding != null) {
            setText(R.id.title, title);
        }
    }

    protected void showProgressDialog() {
        // Created once and reused for later calls.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        // Repeated calls while it is showing do nothing.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    protected void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes away so the dialog does not outlive the activity.
        hideProgressDialog();
        super.onDestroy();
    }
}
