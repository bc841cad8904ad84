/*
 * Shows a paged, pull-to-refresh list of products for one subject, fetched ten per request from
 * ApiRepository and bound into HomeCardViewModel items that open the product's page in WebActivity
 * when tapped. The subject id comes from the arguments Bundle built by Factory.newInstance and is
 * read in onCreate before any request uses it. startLoading and onRefresh reset page to 1 before
 * loading, while loadData requests whatever page is current. A successful response clears the
 * adapter on page 1, appends the rows, marks loading complete once the adapter holds total items,
 * and advances page.
 */
package com.selvavio.chaozhi.module.home;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvavio.chaozhi.api.bean.ProductBean;
import com.selvavio.chaozhi.api.response.ProductResponse;
import com.selvavio.chaozhi.binding.AbstractRecyclerPageBinding;
import com.selvavio.chaozhi.binding.AbstractLiveItemBinding;
import com.selvavio.chaozhi.module.home.viewmodel.HomeCardViewModel;
import com.selvavio.chaozhi.module.web.WebActivity;
import com.selvavio.chaozhi.network.ApiRepository;
import com.draroro.base.BaseAdapter;
import com.draroro.base.BaseListFragment;
import com.draroro.base.BindingItem;
import com.draroro.http.ApiException;
import com.draroro.http.ResultLiveData;
import com.draroro.superrecyclerview.SuperRecyclerView;
import com.draroro.util.AndroidUtilsKt;
import com.beltenor.xuezhi.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A simple Fragment subclass.
 * Use the {@link CourseSelectSubFragment#factory} field to
 * create an instance of this fragment.
 */
public final class CourseSelectSubFragment extends BaseListFragment<AbstractRecyclerPageBinding> {

    /**
     * Shared builder; newInstance is the way to create this fragment with its subject id in the
     * arguments.
     */
    public static final CourseSelectSubFragment.Factory factory = new CourseSelectSubFragment.Factory((DefaultConstructorMarker)null);
    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private int subjectId;
    /**
     * One-based number of the next page to request; set to 1 by onRefresh and advanced only in the
     * success callback.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_select_sub;
    }

    @Override
    public void initView() {

    }

    @NotNull
    @Override
    public SuperRecyclerView getRecyclerView() {
        // Throws if the binding or its recycler view is not there yet, so callers must run only
        // while the view exists.
        AbstractRecyclerPageBinding binding = this.getBinding();
        SuperRecyclerView recyclerView;
        if (binding != null) {
            recyclerView = binding.recyclerView;
        } else {
            recyclerView = null;
        }
        if (recyclerView == null) {
            Intrinsics.throwNpe();
        }
        return recyclerView;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_course_select_sub;
    }

    @Override
    public BindingItem createItem(final Object item, @NotNull ViewDataBinding binding, int position) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        HomeCardViewModel viewModel = new HomeCardViewModel();
        if (item instanceof ProductBean) {
            viewModel.getTitle().set(((ProductBean) item).getImg());
            viewModel.getSubtitle().set(((ProductBean) item).getName());

            // toFloatOrNull yields null for non-numeric text, which never equals 0, so "0" or
            // "0.00" shows the free label while "19.9" shows "19.9" followed by the yuan string.
            if (Intrinsics.areEqual(StringsKt.toFloatOrNull(((ProductBean) item).getPrice()), (float) 0)) {
                viewModel.getPrice().set(getString(R.string.free));
            } else {
                viewModel.getPrice().set(((ProductBean) item).getPrice() + getString(R.string.yuan));
            }

            viewModel.getOriginalPrice().set(((ProductBean) item).getOriginal_price());

            viewModel.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WebActivity.Companion launcher = WebActivity.Companion;
                    FragmentActivity activity = CourseSelectSubFragment.this.getActivity();
                    if (activity == null) {
                        Intrinsics.throwNpe();
                    }

                    // Opens the hybrid store route with an empty title, e.g. product id 42 gives
                    // "#/hybrid/store/product/42".
                    launcher.start(activity, "", "#/hybrid/store/product/" + ((ProductBean) item).getId());
                }
            });

            // Empty segments from doubled or trailing commas are dropped below, so "a,,b," yields
            // the tag list [a, b].
            String[] tags = (String[]) StringsKt.split(((ProductBean) item).getTags(), new String[]{","}, false, 0).toArray(new String[0]);
            ArrayList<String> tagList = new ArrayList<>();
            for (String tag : tags) {
                if (!TextUtils.isEmpty(tag)) {
                    tagList.add(tag);
                }
            }

            // The first four tags fill date, author, source and extra in that order, and any tags
            // after the fourth are ignored; with [a, b] only date and author are set.
            if (tagList.size() > 3) {
                viewModel.getDate().set(tagList.get(0));
                viewModel.getAuthor().set(tagList.get(1));
                viewModel.getSource().set(tagList.get(2));
                viewModel.getExtra().set(tagList.get(3));
            } else if (tagList.size() > 2) {
                viewModel.getDate().set(tagList.get(0));
                viewModel.getAuthor().set(tagList.get(1));
                viewModel.getSource().set(tagList.get(2));
            } else if (tagList.size() > 1) {
                viewModel.getDate().set(tagList.get(0));
                viewModel.getAuthor().set(tagList.get(1));
            } else if (tagList.size() > 0) {
                viewModel.getDate().set(tagList.get(0));
            }

            TextPaint paint = ((AbstractLiveItemBinding) binding).titleText.getPaint();
            Intrinsics.checkExpressionValueIsNotNull(paint, "(binding as ItemCourseSe\u2026Binding).tvDiscount.paint");
            paint.setFlags(((AbstractLiveItemBinding) binding).titleText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        return viewModel;
    }

    @NotNull
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this.getContext());
    }

    @Override
    public void loadData() {
        this.loadProducts();
    }

    @Override
    public void startLoading() {
        // Goes through onRefresh, so the first load always starts from page 1 with the spinner
        // already shown.
        super.startLoading();
        this.getRecyclerView().setRefreshing(true);
        this.onRefresh();
    }

    @Override
    public void adjustItemImageHeight(@NotNull ViewDataBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        Context context = this.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        // Height follows from a fixed 151dp width; at a density of 2 that is 302px, and
        // 302*220/360 truncates to 184px.
        int imageWidth = AndroidUtilsKt.dpToPx(context, 151.0F);
        ImageView productImage = ((AbstractLiveItemBinding) binding).icon;
        Intrinsics.checkExpressionValueIsNotNull(productImage, "(binding as ItemCourseSe\u2026ubBinding).itemProductImg");
        ViewGroup.LayoutParams imageLayoutParams = productImage.getLayoutParams();
        // keep the image at a 360:220 aspect ratio
        imageLayoutParams.height = imageWidth * 220 / 360;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }
    private final void loadProducts() {
        // Reads subjectId and page when the call is built, and asks for 10 items per page.
        ResultLiveData<ProductResponse> call = ApiRepository.Companion.getInstance().fetchProducts(subjectId, page, 10);
        call.onSuccess(new Consumer<ProductResponse>() {
            @Override
            public final void accept(ProductResponse it) {
                // Clearing on the first page makes a refresh replace the list instead of appending
                // the same rows again.
                if (page == 1) {
                    CourseSelectSubFragment.this.getAdapter().clear();
                }

                BaseAdapter adapter = CourseSelectSubFragment.this.getAdapter();
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                ArrayList rows = it.getRows();
                // A missing row list is handled as an empty page.
                if (rows == null) {
                    rows = new ArrayList();
                }

                adapter.append(rows);
                long total = it.getTotal();
                ArrayList data = CourseSelectSubFragment.this.getAdapter().getData();
                int size = data != null ? data.size() : 0;
                // With total 23, the third page brings the adapter to 23 items and load-more
                // stops; a total of 0 stops it right away.
                if (total <= (long)size) {
                    CourseSelectSubFragment.this.getRecyclerView().setLoadingComplete(true);
                }

                CourseSelectSubFragment.this.getRecyclerView().setRefreshing(false);
                // Incremented only on success, so a failed request is retried with the same page
                // number.
                int currentPage = CourseSelectSubFragment.this.page;
                CourseSelectSubFragment.this.page = currentPage + 1;
            }
        });
        call.onError(new Consumer<ApiException>() {
            @Override
            public final void accept(ApiException it) {
                // The context is null once the fragment is detached, and then the toast is
                // skipped.
                Context context = CourseSelectSubFragment.this.getContext();
                if (context != null) {
                    AndroidUtilsKt.showToast(context, it.getMessage());
                }

                // Resets both the refresh and the load-more indicators, since the failed request
                // could have been either kind.
                CourseSelectSubFragment.this.getRecyclerView().setRefreshing(false);
                CourseSelectSubFragment.this.getRecyclerView().setLoadingMore(false);
                View moreProgressView = CourseSelectSubFragment.this.getRecyclerView().getMoreProgressView();
                Intrinsics.checkExpressionValueIsNotNull(moreProgressView, "getRecyclerView().moreProgressView");
                moreProgressView.setVisibility(View.GONE);
            }
        });
        // The request starts only here, after both callbacks are attached.
        this.addDisposable(call.subscribe());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    @Override
    public void onRefresh() {
        this.page = 1;
        // Re-enables load-more, which the success callback may have turned off after the last
        // page.
        this.getRecyclerView().setLoadingComplete(false);
        this.loadProducts();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Must match the key written by Factory.newInstance.
        subjectId = args != null ? args.getInt("subjectId") : 0;
    }

    private HashMap viewCache;

    /**
     * Does nothing when the map was never created.
     */
    public void clearCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * newInstance puts subjectId into the arguments under the "subjectId" key, which onCreate
     * reads back.
     */
    public static final class Factory {
        @NotNull
        public final CourseSelectSubFragment newInstance(int subjectId) {
            CourseSelectSubFragment fragment = new CourseSelectSubFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("subjectId", subjectId);
            fragment.setArguments(bundle);
            return fragment;
        }

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
