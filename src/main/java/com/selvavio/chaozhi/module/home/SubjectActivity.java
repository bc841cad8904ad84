/*
 * Lists subjects so the user can pick one, marks the current choice, and returns the picked id to
 * the caller. refreshData loads the subjects, marks one and passes the list to the base adapter,
 * which builds a row model per item through createItemViewModel. Tapping a row stores the subject
 * in the session, sets it as the result and closes the screen. Launcher opens this screen for a
 * result with request code 1111.
 */
package com.selvavio.chaozhi.module.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvavio.chaozhi.api.response.SubjectsResponse;
import com.selvavio.chaozhi.binding.ActivitySubjectBinding;
import com.selvavio.chaozhi.module.home.viewmodel.HomeEmptyViewModel;
import com.selvavio.chaozhi.network.ApiRepository;
import com.selvavio.chaozhi.network.UserSession;
import com.draroro.base.BaseRecyclerActivity;
import com.draroro.base.BindingItem;
import com.draroro.frame.statusbar.StatusBarDarkMode;
import com.draroro.http.ApiException;
import com.draroro.http.ResultLiveData;
import com.draroro.superrecyclerview.SuperRecyclerView;
import com.draroro.util.AndroidUtilsKt;
import com.beltenor.xuezhi.R;

import java.util.ArrayList;

public final class SubjectActivity extends BaseRecyclerActivity<ActivitySubjectBinding> {

    public static final Launcher launcher = new Launcher(null);

    @Override
    public int getLayoutId() {
        return R.layout.activity_subject;
    }

    @Override
    public void refreshData() {
        ResultLiveData<ArrayList<SubjectsResponse>> observable = ApiRepository.Companion.getInstance().fetchSubjects();
        observable.onSuccess(new io.reactivex.functions.Consumer<ArrayList<SubjectsResponse>>() {
            @Override
            public final void accept(ArrayList<SubjectsResponse> it) {
                // A stored subject of -1 is treated as no choice, and the first subject is marked
                // instead. For example, stored id 7 marks the subject whose id is 7, while -1
                // marks the first subject in the list.
                int subjectId = UserSession.Companion.getInstance().getSubject();

                if (!it.isEmpty()) {
                    if (subjectId != -1){
                        // The loop stops at the first matching id; if no subject has the stored
                        // id, none is marked.
                        for (SubjectsResponse subject : it) {
                            if (subjectId == subject.getId()){
                                subject.setSelect(true);
                                break;
                            }
                        }
                    }else {
                        SubjectsResponse response = it.get(0);
                        response.setSelect(true);
                    }



                }
                // An empty response skips marking and still reaches the adapter.
                getAdapter().setData(it);
            }
        });
        observable.onError(new io.reactivex.functions.Consumer<ApiException>() {
            @Override
            public final void accept(ApiException error) {
                // Failures show a toast with the exception message and leave the list untouched.
                AndroidUtilsKt.showToast(SubjectActivity.this, error.getMessage());
            }
        });
        addDisposable(observable.subscribe());
    }

    @Override
    public void initView() {
        StatusBarDarkMode.setLightStatusBar(getWindow());
        super.initView();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_subject;
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        ActivitySubjectBinding viewDataBinding = getBinding();
        // A missing binding or recycler view throws NullPointerException rather than returning
        // null.
        SuperRecyclerView recyclerView = viewDataBinding != null ? viewDataBinding.recyclerView : null;
        if (recyclerView == null) {
            throw new NullPointerException();
        }
        return recyclerView;
    }

    @Override
    public BindingItem createItemViewModel(final Object item, ViewDataBinding binding, int type) {
        // Items that are not SubjectsResponse get a blank model with no click handler.
        HomeEmptyViewModel viewModel = new HomeEmptyViewModel();
        if (item instanceof SubjectsResponse) {
            // The shared model's fields are reused: the image goes into title, the name into
            // message, and the selected flag drives visible.
            viewModel.getTitle().set(((SubjectsResponse) item).getImg());
            viewModel.getMessage().set(((SubjectsResponse) item).getName());
            viewModel.getVisible().set(((SubjectsResponse) item).isSelect());
            viewModel.setClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The choice is saved to the session first, so the next refreshData marks it.
                    // The same id goes back to the caller under the subjectId extra with
                    // RESULT_OK.
                    UserSession.Companion.getInstance().setSubject(((SubjectsResponse) item).getId());
                    Intent intent = new Intent();
                    intent.putExtra("subjectId", ((SubjectsResponse) item).getId());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });





        }
        return viewModel;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    public static final class Launcher {
        private Launcher() {
        }

        public /* synthetic */ Launcher(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Activity activity) {
            // A null activity does nothing. Otherwise the result reaches that activity's
            // onActivityResult with request code 1111.
            if (activity != null) {
                Intent intent = new Intent(activity, SubjectActivity.class);
                activity.startActivityForResult(intent, 1111);
            }
        }
    }
}
