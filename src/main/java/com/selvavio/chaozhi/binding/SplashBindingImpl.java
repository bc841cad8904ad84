/*
 * Shows a SplashAdModel's ad. executeBindings wires the model's ad and skip click listeners to the
 * image and the skip text, loads its image URL into the image, and shows or hides both views from
 * its visibility flag. setSplash observes the model in slot 0. Each pass registers the image-URL
 * field in slot 1 and the visibility field in slot 2, so a change to either field redoes only its
 * own part of the view.
 */
package com.selvavio.chaozhi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Splash layout binding with three observed slots. Bit 0x1 is the splash model, 0x2 its image url,
 * 0x4 its ad visibility and 0x8 full invalidation.
 */
public class SplashBindingImpl extends SplashBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // views
  private final FrameLayout rootLayout;
  private final ImageView adImage;
  private final TextView skipText;
  /**
   * Read once into a local at the start of each pass, so that pass uses a single model throughout.
   */
  private com.selvavio.chaozhi.module.splash.viewmodel.SplashAdModel mSplash;

  public SplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The root FrameLayout fills slot 0, the ad image slot 1 and the skip text slot 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.adImage = (ImageView) bindings[1];
    this.adImage.setTag(null);
    this.skipText = (TextView) bindings[2];
    this.skipText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x8 is set, and 0xb, 0xd and 0x9 all contain it, so the first pass sets the
        // listeners, tries the image and applies visibility.
        mDirtyFlags = 0x8L;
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
    // Only id 10 reaches setSplash; other ids return false.
    if (10 == variableId) {
      setSplash((com.selvavio.chaozhi.module.splash.viewmodel.SplashAdModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSplash(com.selvavio.chaozhi.module.splash.viewmodel.SplashAdModel Splash) {
    // Slot 0 watches the model itself; when the model is replaced, the listener moves to the new
    // object.
    updateRegistration(0, Splash);
    this.mSplash = Splash;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSplash((com.selvavio.chaozhi.module.splash.viewmodel.SplashAdModel) object, fieldId);
            case 1 :
                return onChangeSplashImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSplashAdVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSplashImageUrl(androidx.databinding.ObservableField<java.lang.String> SplashImageUrl, int fieldId) {
        // Reacts only to fieldId 0. Each of the three handlers returns true only for that id, and
        // that return is what schedules the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSplashAdVisible(androidx.databinding.ObservableBoolean SplashAdVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSplash(com.selvavio.chaozhi.module.splash.viewmodel.SplashAdModel Splash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags before reading lets a change that arrives mid-pass set bits that
      // schedule another pass.
      mDirtyFlags = 0;
    }
    com.selvavio.chaozhi.module.splash.viewmodel.SplashAdModel splash = mSplash;
    java.lang.String splashImageUrlGet = null;
    boolean splashAdVisibleGet = false;
    android.view.View.OnClickListener splashSkipClick = null;
    android.view.View.OnClickListener splashAdClick = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xb covers full invalidation, the image URL and the model. For example, an image-URL
        // change sets 0x2, which passes 0xb but not 0xd (0x2 & 0xd = 0) or 0x9, so only the image
        // is reloaded.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> splashImageUrl = splash != null ? splash.getImageUrl() : null;
            // Registering null when the model or its field is null drops the listener on the
            // previous field.
            updateRegistration(1, splashImageUrl);
            if (splashImageUrl != null) {
                splashImageUrlGet = splashImageUrl.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.ObservableBoolean splashAdVisible = splash != null ? splash.getAdVisible() : null;
            updateRegistration(2, splashAdVisible);
            if (splashAdVisible != null) {
                splashAdVisibleGet = splashAdVisible.get();
            }
        }
        // The listeners depend only on the model, so they are read on a model change or a full
        // invalidation, and they stay null for a null model.
        if ((dirtyFlags & 0x9L) != 0 && splash != null) {
            splashSkipClick = splash.getSkipClick();
            splashAdClick = splash.getAdClick();
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {
        this.adImage.setOnClickListener(splashAdClick);
        this.skipText.setOnClickListener(splashSkipClick);
    }
    // A null or empty URL skips loadImage entirely, so the image view keeps whatever it showed
    // before rather than being cleared.
    if ((dirtyFlags & 0xbL) != 0 && splashImageUrlGet != null && splashImageUrlGet.length() > 0) {
        com.draroro.frame.statusbar.GlideImageLoader.loadImage(this.adImage, splashImageUrlGet, null, null, null, null);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // A null model or null field leaves splashAdVisibleGet false, so both views become GONE;
        // true shows both.
        this.adImage.setVisibility(splashAdVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        this.skipText.setVisibility(splashAdVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): splash
        flag 1 (0x2L): splash.imageUrl
        flag 2 (0x4L): splash.adVisible
        flag 3 (0x8L): null
    flag mapping end*/
}
