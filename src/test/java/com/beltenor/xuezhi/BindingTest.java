/*
 * Inflates the splash layout through data binding and attaches a fresh SplashAdModel. It then
 * checks that the skip view starts hidden, and that setting the model's ad-visible flag makes both
 * the skip and the ad views visible.
 */
package com.beltenor.xuezhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import com.selvavio.chaozhi.binding.SplashBindingImpl;
import com.selvavio.chaozhi.module.splash.viewmodel.SplashAdModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** [binding] A layout inflates into its binding class, and a model change reaches the views. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void theSplashModelsObservableFieldsDriveTheBoundViews() {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ApplicationProvider.getApplicationContext()),
                R.layout.activity_splash, null, false);
        // The inflated binding must be the generated implementation class, since setSplash is
        // called on that type.
        assertTrue(binding instanceof SplashBindingImpl);
        SplashAdModel model = new SplashAdModel();
        ((SplashBindingImpl) binding).setSplash(model);
        // Applies the model at once, so the first check sees the bound state rather than the
        // layout's default visibility.
        binding.executePendingBindings();
        View skip = binding.getRoot().findViewById(R.id.skip);
        assertEquals(View.GONE, skip.getVisibility());

        model.getAdVisible().set(true);
        // A change to an observable field is applied to the views on a later main-looper pass, so
        // the looper is idled before checking.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertEquals(View.VISIBLE, binding.getRoot().findViewById(R.id.ad).getVisibility());
    }
}
