/*
 * Binds a SettingViewModel, held in setting, to a layout with title and subtitle texts, an edit
 * field two-way bound to the hint field, an enabled state read from getVisible, and two click
 * listeners. Changes reach executeBindings as bits in mDirtyFlags, set by setSetting and by the
 * per-slot observable callbacks (0 title, 1 view model, 2 subtitle, 3 hint, 4 getVisible). User
 * edits flow back through editTextAttrChanged into the hint field. That change then sets bit 0x8
 * and rebinds the edit text.
 */
package com.selvavio.chaozhi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvavio.chaozhi.module.setting.viewmodel.SettingViewModel;
import com.beltenor.xuezhi.R;

public class SettingBindingImpl2 extends SettingBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 and 6 are found by id, and the constructor does not retag them, unlike the
        // tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.layout, 6);
    }
    private final FrameLayout mboundView0;
    private final Button mboundView4;
    // Writes the edited text back into viewModel.hint
    private InverseBindingListener editTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once the watcher is installed. It copies the edit text's string
        // into viewModel.hint and does nothing when the view model or its hint field is null. The
        // hint change sets bit 0x8 and schedules a rebind; setText then finds the same text and
        // leaves the edit field as is, which ends the cycle.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEdit);
            // localize variables for thread safety
            SettingViewModel viewModel = setting;
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<String> viewModelHint = null;
            boolean viewModelHintJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelHint = viewModel.getHint();

                viewModelHintJavaLangObjectNull = (viewModelHint) != (null);
                if (viewModelHintJavaLangObjectNull) {

                    viewModelHint.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    public SettingBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1, 5, 2, 3 and 6 become the title, close image, input, hint text and frame in the base
     * class, which observes 5 fields. Slot 4 is the button that gets the secondary click.
     */
    private SettingBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (TextView) bindings[1]
            , (ImageView) bindings[5]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[6]
            );
        this.titleText.setTag(null);
        this.inputEdit.setTag(null);
        this.hintText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask and is the only bit that installs the text watcher. The
                // watcher is therefore attached on the first bind and after each invalidateAll,
                // not on ordinary field changes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is handled; other ids return false and change nothing.
        if (10 == variableId) {
            setSetting((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(SettingViewModel Setting) {
        // Slot 1 follows the view model, so a whole-object change on it sets bit 0x2. Every mask
        // in executeBindings includes that bit, so all views and listeners refresh.
        updateRegistration(1, Setting);
        this.setting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls. Only fieldId 0 is acted on, and a
        // false result causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onViewModelChanged((SettingViewModel) object, fieldId);
            case 2 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onHintChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onEnabledChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(SettingViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onHintChanged(ObservableField<String> Hint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(ObservableBoolean Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared in one locked step. A change that arrives mid-pass, such as
        // the hint written back by the watcher, sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingViewModel viewModel = setting;
        String viewModelTitleGet = null;
        View.OnClickListener viewModelSecondaryClick = null;
        String viewModelHintGet = null;
        View.OnClickListener viewModelPrimaryClick = null;
        boolean viewModelEnabledGet = false;
        String viewModelSubtitleGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x23 is title 0x1, view model 0x2 and full 0x20. A title change alone (0x1) runs
            // this block and the title setText and nothing else.
            if ((dirtyFlags & 0x23L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // Click listeners are plain values, refreshed only when the view model is replaced or
            // on a full refresh; a null view model leaves both null.
            if ((dirtyFlags & 0x22L) != 0 && viewModel != null) {
                // read viewModel.secondaryClick
                viewModelSecondaryClick = viewModel.getSecondaryClick();
                // read viewModel.primaryClick
                viewModelPrimaryClick = viewModel.getPrimaryClick();
            }
            if ((dirtyFlags & 0x26L) != 0) {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                updateRegistration(2, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            // Re-registering slot 3 keeps the two-way link on the current view model's hint field
            // after setSetting swaps the model.
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableField<String> viewModelHint = null;
                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                }
                updateRegistration(3, viewModelHint);

                if (viewModelHint != null) {
                    // read viewModel.hint.get()
                    viewModelHintGet = viewModelHint.get();
                }
            }
            // The enabled state comes from getVisible(). With no view model or no field it stays
            // false, so hintText is disabled.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean viewModelEnabled = null;
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getVisible();
                }
                updateRegistration(4, viewModelEnabled);

                if (viewModelEnabled != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, viewModelHintGet);
        }
        // Only bit 0x20 reaches here. The before and on change callbacks are null, and
        // editTextAttrChanged is passed as the inverse-binding listener.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, editTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // hintText takes its enabled state, click and text from three separate fields:
            // getVisible, primaryClick and subtitle.
            this.hintText.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.hintText.setOnClickListener(viewModelPrimaryClick);
            // The button in slot 4 gets the secondary click.
            this.mboundView4.setOnClickListener(viewModelSecondaryClick);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelSubtitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setting.title
        flag 1 (0x2L): setting
        flag 2 (0x4L): setting.subtitle
        flag 3 (0x8L): setting.hint
        flag 4 (0x10L): setting.enabled
        flag 5 (0x20L): null
    flag mapping end*/
}
