package com.zalrerex.cloudlive.core.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A screen whose layout is a data binding with one view model: initContentView names the layout,
 * initViewModel (or, when it gives null, the second type argument) the view model, which the
 * binding gets as the initVariableId variable and which follows this screen's lifecycle. Then
 * initView, initEvent and initData run, in that order.
 */
public abstract class BaseDatabindingActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected B mDatabinding;
    protected VM baseViewModel;

    protected abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    protected VM initViewModel() {
        return null;
    }

    protected void initView() {
    }

    protected void initEvent() {
    }

    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDatabinding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        baseViewModel = initViewModel();
        if (baseViewModel == null) {
            Type type = getClass().getGenericSuperclass();
            Class modelClass = type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getActualTypeArguments()[1] : BaseViewModel.class;
            baseViewModel = (VM) new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(modelClass);
        }
        baseViewModel.setContext(this);
        int variableId = initVariableId();
        if (variableId > 0) {
            mDatabinding.setVariable(variableId, baseViewModel);
        }
        mDatabinding.setLifecycleOwner(this);
        getLifecycle().addObserver(baseViewModel);
        initView();
        initEvent();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDatabinding != null) {
            mDatabinding.unbind();
        }
    }
}
