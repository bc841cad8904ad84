/*
 * Binds one learning-card layout of eight views to a HomeStatusViewModel and its six observable
 * fields, using a bit mask of pending changes. Setting the view model, or a change in any watched
 * observable, sets a bit and schedules a rebind. executeBindings then takes and clears the mask
 * under the lock, reads only the values whose bits are set, re-registers each observable so later
 * changes are heard, and pushes text, visibility, tag styling, the cover image and the click
 * listener onto the views. Bit 0x80 stands for a full refresh and is part of every check.
 */
package com.selvavio.chaozhi.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selvavio.chaozhi.module.home.viewmodel.HomeStatusViewModel;
import com.draroro.frame.statusbar.GlideImageLoader;
import com.beltenor.xuezhi.R;

public class LearnItemBinding extends AbstractCardBinding {
  /**
   * With no included layouts and no id-only views, mapBindings collects just the tagged views.
   */
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable private static final SparseIntArray sViewsWithIds = null;
  
  @NonNull
  private final FrameLayout mboundView0;
  
  @NonNull
  private final ImageView coverImage;
  
  @NonNull
  private final TextView tagLabel;
  
  @NonNull
  private final TextView scoreLabel;
  
  @NonNull
  private final TextView titleLabel;
  
  @NonNull
  private final View mboundView7;
  
  /**
   * Pending-change bits: 0x1 view model, 0x2 getMaxProgress, 0x4 getHint, 0x8 getTitle, 0x10
   * getVisible, 0x20 getProgress, 0x40 getMessage, 0x80 full refresh; higher bits are only set
   * inside executeBindings. Starting at -1 marks everything pending until the first pass.
   */
  private long mDirtyFlags = -1L;
  
  public LearnItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root and returns the eight tagged views, indexed by their tag number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  
  private LearnItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Seven local field slots match registrations 0 to 6 made in executeBindings; views 5 and 4 go
    // to the superclass as titleText and subtitleText.
    super(bindingComponent, root, 7, (TextView)bindings[5], (TextView)bindings[4]);
    // Each view's lookup tag is cleared once the view has been found.
    titleText.setTag(null);
    subtitleText.setTag(null);
    this.mboundView0 = (FrameLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.coverImage = (ImageView)bindings[1];
    this.coverImage.setTag(null);
    this.tagLabel = (TextView)bindings[2];
    this.tagLabel.setTag(null);
    this.scoreLabel = (TextView)bindings[3];
    this.scoreLabel.setTag(null);
    this.titleLabel = (TextView)bindings[6];
    this.titleLabel.setTag(null);
    this.mboundView7 = (View)bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 mask with 0x80 and schedules the first bind.
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including a full refresh, means the views are out of date.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: 0x80 already covers every field, so older individual bits add
      // nothing.
      this.mDirtyFlags = 128L;
    } 
    requestRebind();
  }
  
  /**
   * Fires for the view model registered in slot 0; only fieldId 0, the whole-object change, marks
   * bit 0x1, which refreshes every field because each view mask includes it. Other property ids
   * return false and cause no rebind.
   */
  private boolean onChangeItemViewModel(HomeStatusViewModel ItemViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Same pattern as onChangeItemViewModel: slot 3, registered with getTitle, marks 0x8 so only the
   * cover image reloads.
   */
  private boolean onChangeCoverUrl(ObservableField<String> CoverUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 4, registered with getVisible, marks 0x10, refreshing only mboundView7's visibility.
   */
  private boolean onChangeCompleted(ObservableBoolean Completed, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 1, registered with getMaxProgress, marks 0x2, refreshing the score text and visibility.
   */
  private boolean onChangeScore(ObservableInt Score, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 2, registered with getHint, marks 0x4, refreshing titleText.
   */
  private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 6, registered with getMessage, marks 0x40, refreshing subtitleText.
   */
  private boolean onChangeDetail(ObservableField<String> Detail, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x40L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 5, registered with getProgress, marks 0x20, recomputing the whole tag label.
   */
  private boolean onChangeTagType(ObservableInt TagType, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x20L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration, so each case casts to the type
    // registered there; the result tells the framework whether to schedule a rebind.
    switch (localFieldId) {
      default:
        return false;
      case 6:
        return onChangeDetail((ObservableField)object, fieldId);
      case 5:
        return onChangeTagType((ObservableInt)object, fieldId);
      case 4:
        return onChangeCompleted((ObservableBoolean)object, fieldId);
      case 3:
        return onChangeCoverUrl((ObservableField)object, fieldId);
      case 2:
        return onChangeSubtitle((ObservableField)object, fieldId);
      case 1:
        return onChangeScore((ObservableInt)object, fieldId);
      case 0:
        break;
    } 
    return onChangeItemViewModel((HomeStatusViewModel)object, fieldId);
  }
  
  public void setItemViewModel(HomeStatusViewModel ItemViewModel) {
    // Moves slot 0 to the new view model, dropping the listener on the old one.
    updateRegistration(0, ItemViewModel);
    // Inherited field that executeBindings reads.
    this.ViewModel = ItemViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    // 10 is the same variable id that setVariable routes here.
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the lock so changes arriving mid-pass set fresh bits for the next
      // pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    HomeStatusViewModel ViewModel = this.ViewModel;
    String scoreText;
    int scoreVisibility;
    String titleTextString;
    int tagType;
    boolean tagIsPromote;
    String subtitleTextString;
    View.OnClickListener clickListener;
    String coverUrl;
    int tagVisibility;
    int mboundView7Visibility;
    // Any of the low eight bits means at least one value must be recomputed.
    if ((dirtyFlags & 0xFFL) != 0L) {
      // The tag starts GONE (8) and is shown only for a non-zero tag type.
      tagVisibility = 8;
      if ((dirtyFlags & 0x83L) != 0L) {
        ObservableInt ViewModelGetTotalStat;
        if (ViewModel != null) {
          ViewModelGetTotalStat = ViewModel.getMaxProgress();
        } else {
          ViewModelGetTotalStat = null;
        } 
        // Re-registering follows the view model's current observable, or drops the slot when it is
        // null.
        updateRegistration(1, ViewModelGetTotalStat);
        int scoreValue;
        if (ViewModelGetTotalStat != null) {
          scoreValue = ViewModelGetTotalStat.get();
        } else {
          scoreValue = 0;
        } 
        // The score text is the number followed by the scoreUnit string, e.g. 85 gives "85" plus
        // the unit; a missing view model reads as 0.
        scoreText = scoreValue + scoreLabel.getResources().getString(R.string.scoreUnit);
        boolean scoreIsZero = false;
        if (scoreValue == 0)
          scoreIsZero = true; 
        if ((dirtyFlags & 0x83L) != 0L) {
          if (scoreIsZero) {
            dirtyFlags |= 524288L;
          } else {
            dirtyFlags |= 262144L;
          } 
        } 
        // A zero score hides the label (GONE) instead of showing a zero.
        if (scoreIsZero) {
          scoreVisibility = 8;
        } else {
          scoreVisibility = 0;
        } 
      } else {
        scoreText = null;
        scoreVisibility = 0;
      } 
      if ((dirtyFlags & 0x85L) != 0L) {
        ObservableField<String> ViewModelGetHint;
        if (ViewModel != null) {
          ViewModelGetHint = ViewModel.getHint();
        } else {
          ViewModelGetHint = null;
        } 
        // Slot 2 holds getHint; its value is written to titleText.
        updateRegistration(2, ViewModelGetHint);
        if (ViewModelGetHint != null) {
          titleTextString = ViewModelGetHint.get();
        } else {
          titleTextString = null;
        } 
      } else {
        titleTextString = null;
      } 
      if ((dirtyFlags & 0x89L) != 0L) {
        ObservableField<String> ViewModelGetCoverUrl;
        if (ViewModel != null) {
          // getTitle supplies the string handed to the image loader.
          ViewModelGetCoverUrl = ViewModel.getTitle();
        } else {
          ViewModelGetCoverUrl = null;
        } 
        updateRegistration(3, ViewModelGetCoverUrl);
        if (ViewModelGetCoverUrl != null) {
          coverUrl = ViewModelGetCoverUrl.get();
        } else {
          coverUrl = null;
        } 
      } else {
        coverUrl = null;
      } 
      if ((dirtyFlags & 0x91L) != 0L) {
        ObservableBoolean ViewModelGetCompleted;
        if (ViewModel != null) {
          // getVisible drives mboundView7: true shows it (0), false or a missing value hides it
          // (8).
          ViewModelGetCompleted = ViewModel.getVisible();
        } else {
          ViewModelGetCompleted = null;
        } 
        updateRegistration(4, ViewModelGetCompleted);
        boolean completedValue = (ViewModelGetCompleted != null) ? ViewModelGetCompleted.get() : false;
        if ((dirtyFlags & 0x91L) != 0L) {
          if (completedValue) {
            dirtyFlags |= 0x800000L;
          } else {
            dirtyFlags |= 0x400000L;
          } 
        } 
        if (completedValue) {
          mboundView7Visibility = 0;
        } else {
          mboundView7Visibility = 8;
        } 
      } else {
        mboundView7Visibility = 0;
      } 
      if ((dirtyFlags & 0xA1L) != 0L) {
        ObservableInt ViewModelGetTagStyle;
        if (ViewModel != null) {
          // getProgress is the tag type: 0 hides the tag, 3 selects the promote style, any other
          // value the styles chosen in the block after this one.
          ViewModelGetTagStyle = ViewModel.getProgress();
        } else {
          ViewModelGetTagStyle = null;
        } 
        updateRegistration(5, ViewModelGetTagStyle);
        if (ViewModelGetTagStyle != null) {
          tagType = ViewModelGetTagStyle.get();
        } else {
          tagType = 0;
        } 
        boolean tagIsZero = false;
        if (tagType == 0)
          tagIsZero = true; 
        tagIsPromote = false;
        if (tagType == 3)
          tagIsPromote = true; 
        if ((dirtyFlags & 0xA1L) != 0L) {
          if (tagIsZero) {
            dirtyFlags |= 33554432L;
          } else {
            dirtyFlags |= 16777216L;
          } 
        } 
        if ((dirtyFlags & 0xA1L) != 0L) {
          if (tagIsPromote) {
            // The 0x14400 check below tests only the non-promote bits, so its block runs just for
            // tag types other than 3.
            dirtyFlags |= 0x800L | 0x8000L | 0x20000L;
          } else {
            dirtyFlags |= 0x400L | 0x4000L | 0x10000L;
          } 
        } 
        if (!tagIsZero) {
          tagVisibility = 0;
        } 
      } else {
        tagIsPromote = false;
        tagType = 0;
        tagVisibility = 0;
      } 
      if ((dirtyFlags & 0xC1L) != 0L) {
        ObservableField<String> ViewModelGetMessage;
        if (ViewModel != null) {
          ViewModelGetMessage = ViewModel.getMessage();
        } else {
          ViewModelGetMessage = null;
        } 
        updateRegistration(6, ViewModelGetMessage);
        if (ViewModelGetMessage != null) {
          subtitleTextString = ViewModelGetMessage.get();
        } else {
          subtitleTextString = null;
        } 
      } else {
        subtitleTextString = null;
      } 
      // The listener is refreshed only on a view model or full refresh; a null view model clears
      // it.
      if ((dirtyFlags & 0x81L) != 0L && ViewModel != null) {
        clickListener = ViewModel.getClickListener();
      } else {
        clickListener = null;
      } 
    } else {
      // Nothing pending: these defaults only satisfy definite assignment, since every view write
      // below is guarded by a mask inside 0xFF.
      clickListener = null;
      titleTextString = null;
      scoreText = null;
      coverUrl = null;
      subtitleTextString = null;
      scoreVisibility = 0;
      tagVisibility = 0;
      tagIsPromote = false;
      tagType = 0;
      mboundView7Visibility = 0;
    } 
    String tagLabelText;
    Drawable tagBackground;
    int tagLabelColor;
    // text, background and color of a tag that is not a promotion
    if ((dirtyFlags & 0x14400L) != 0L) {
      // Example: tag type 2 gives the elective text, blue background and blue colour; types 1 or 0
      // give obligatory and red, though type 0 stays hidden.
      boolean tagIsElective = (tagType == 2);
      if ((dirtyFlags & 0x400L) != 0L) {
        if (tagIsElective) {
          dirtyFlags |= 512L;
        } else {
          dirtyFlags |= 256L;
        } 
      } 
      if ((dirtyFlags & 0x10000L) != 0L) {
        if (tagIsElective) {
          dirtyFlags |= 8192L;
        } else {
          dirtyFlags |= 4096L;
        } 
      } 
      if ((dirtyFlags & 0x4000L) != 0L) {
        if (tagIsElective) {
          dirtyFlags |= 2097152L;
        } else {
          dirtyFlags |= 1048576L;
        } 
      } 
      if ((dirtyFlags & 0x400L) != 0L) {
        if (tagIsElective) {
          tagLabelText = tagLabel.getResources().getString(R.string.elective);
        } else {
          tagLabelText = tagLabel.getResources().getString(R.string.obligatory);
        } 
      } else {
        tagLabelText = null;
      } 
      if ((dirtyFlags & 0x10000L) != 0L) {
        if (tagIsElective) {
          tagBackground = AppCompatResources.getDrawable(tagLabel.getContext(), R.drawable.shape_learn_tag_blue);
        } else {
          tagBackground = AppCompatResources.getDrawable(tagLabel.getContext(), R.drawable.shape_learn_tag_red);
        } 
      } else {
        tagBackground = null;
      } 
      if ((dirtyFlags & 0x4000L) != 0L) {
        if (tagIsElective) {
          tagLabelColor = getColorFromResource(tagLabel, R.color.tag_blue);
        } else {
          tagLabelColor = getColorFromResource(tagLabel, R.color.tag_red);
        } 
      } else {
        tagLabelColor = 0;
      } 
    } else {
      tagBackground = null;
      tagLabelText = null;
      tagLabelColor = 0;
    } 
    String tagText;
    int tagTextColor;
    // Promote (type 3) overrides text, colour and background with the orange variants; otherwise
    // the previous block's values are used.
    if ((dirtyFlags & 0xA1L) != 0L) {
      if (tagIsPromote) {
        tagText = tagLabel.getResources().getString(R.string.promote);
      } else {
        tagText = tagLabelText;
      } 
      if (tagIsPromote) {
        tagTextColor = getColorFromResource(tagLabel, R.color.tag_orange);
      } else {
        tagTextColor = tagLabelColor;
      } 
      if (tagIsPromote) {
        tagBackground = AppCompatResources.getDrawable(tagLabel.getContext(), R.drawable.shape_learn_tag_orange);
      } 
    } else {
      tagBackground = null;
      tagText = null;
      tagTextColor = 0;
    } 
    if ((dirtyFlags & 0x85L) != 0L)
      TextViewBindingAdapter.setText(titleText, titleTextString); 
    if ((dirtyFlags & 0xC1L) != 0L)
      TextViewBindingAdapter.setText(subtitleText, subtitleTextString); 
    if ((dirtyFlags & 0x89L) != 0L) {
      // Reloads the cover whenever getTitle or the view model changes, passing the default video
      // drawable along with the string.
      GlideImageLoader.loadImage(coverImage, coverUrl, AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.ic_learn_default_video), null, 2,
          null);
    } 
    // Background, text, colour and visibility are applied together, so a type change never leaves
    // the label half-styled.
    if ((dirtyFlags & 0xA1L) != 0L) {
      ViewBindingAdapter.setBackground(tagLabel, tagBackground);
      TextViewBindingAdapter.setText(tagLabel, tagText);
      tagLabel.setTextColor(tagTextColor);
      tagLabel.setVisibility(tagVisibility);
    } 
    if ((dirtyFlags & 0x83L) != 0L) {
      TextViewBindingAdapter.setText(scoreLabel, scoreText);
      scoreLabel.setVisibility(scoreVisibility);
    } 
    if ((dirtyFlags & 0x81L) != 0L)
      titleLabel.setOnClickListener(clickListener); 
    if ((dirtyFlags & 0x91L) != 0L)
      mboundView7.setVisibility(mboundView7Visibility); 
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 10 belongs to this layout; any other id returns false so the caller knows
    // it was not accepted.
    if (10 == variableId) {
      setItemViewModel((HomeStatusViewModel)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
}
