/*
 * Base fragment that joins a data-binding layout to a view model. onCreate obtains the view model,
 * registers it as a lifecycle observer and gives it the context. onCreateView then inflates
 * getResourceId, binds the view model under initVariableId, and runs initView and initEvent.
 * onActivityCreated later runs initData. The view model and variable id are therefore ready before
 * the binding uses them.
 */
package com.zalrerex.cloudlive.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.zalrerex.cloudlive.core.util.ToastUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseDatabindingFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected B mDatabinding;
    protected VM baseViewModel;
    private int viewModelId;

    /**
     * 初始化view
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 注册事件
     */
    protected void initEvent() {

    }

    public abstract int getResourceId();

    public abstract int initVariableId();

    /**
     * 初始化ViewModel，返回null时按泛型参数创建
     */
    protected VM initViewModel() {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        mDatabinding = DataBindingUtil.inflate(inflater, getResourceId(), container, false);
        mDatabinding.setVariable(viewModelId, baseViewModel);
        initView(savedInstanceState);
        initEvent();
        return mDatabinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void findViewModel() {
        baseViewModel = initViewModel();
        viewModelId = initVariableId();
        if (baseViewModel == null) {
            // 取泛型中第二个参数(VM)的类型来创建ViewModel
            Class modelClass;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                // Index 1 is the VM argument only when the class's direct superclass is this type
                // with both type arguments given. If the superclass is not parameterized,
                // BaseViewModel is used instead.
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                modelClass = BaseViewModel.class;
            }
            // The host must be a FragmentActivity. Because the provider is scoped to the activity,
            // fragments in the same activity asking for the same class share one instance.
            baseViewModel = (VM) createViewModel((FragmentActivity) getContext(), modelClass);
        }
        getLifecycle().addObserver(baseViewModel);
        baseViewModel.setContext(getContext());
    }

    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return ViewModelProviders.of(activity).get(cls);
    }

    protected void showToast(String msg) {
        ToastUtil.show(getContext(), msg);
    }
}
