/*
 * Keeps the home screen views in step with a HomeXmlModel: class title, teacher name, teacher
 * avatar, unread count and four click listeners. Five observables are tracked by local field id: 0
 * is openClassTitle, 1 is the model, 2 is msgUnread, 3 is openClassImage and 4 is
 * openClassTeacher. A change to any of them sets its own bit in mDirtyFlags through onFieldChange,
 * while setXmlmodel sets 0x2 and invalidateAll sets 0x20. requestRebind then leads to
 * executeBindings, which takes and clears the flags, reads only the values whose masks match,
 * re-registers the observables it read and writes the matching views.
 */
package com.selvavio.chaozhi.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvavio.chaozhi.module.home.xmlmodel.HomeXmlModel;
import com.draroro.frame.utils.ViewBindingAdapterKt;
import com.beltenor.xuezhi.R;
import com.youth.banner.Banner;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Maps view IDs to binding slots 10 to 19 so mapBindings can place views found by ID; the
		// lower slots are not listed here.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.load_more_ing, 10);
		sViewsWithIds.put(R.id.load_more_complete, 11);
		sViewsWithIds.put(com.draroro.R.id.scrollView, 12);
		sViewsWithIds.put(R.id.home_banner, 13);
		sViewsWithIds.put(R.id.category_recycler, 14);
		sViewsWithIds.put(R.id.layout_subject, 15);
		sViewsWithIds.put(com.selvavio.chaozhi.R.id.attention_subject_tip, 16);
		sViewsWithIds.put(R.id.subject_recycler, 17);
		sViewsWithIds.put(R.id.layout_class, 18);
		sViewsWithIds.put(R.id.day_news_recycler, 19);
	}

	/**
	 * mboundView1, 3, 4 and 5 come from binding slots 1, 3, 4 and 5 and have no public field, but
	 * still receive click listeners in executeBindings.
	 */
	@NonNull
	private final ImageView mboundView1;
	@NonNull
	private final TextView mboundView3;
	@NonNull
	private final TextView mboundView4;
	@NonNull
	private final CardView mboundView5;
	/**
	 * Bits of pending work are 0x1 for the title, 0x2 for the model, 0x4 for the unread count, 0x8
	 * for the image, 0x10 for the teacher and 0x20 for a full rebind. It starts at -1, and the
	 * constructor's invalidateAll replaces that with 0x20.
	 */
	private long mDirtyFlags = -1L;

	public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Asks for 20 slots, one more than the highest slot index, 19, used in sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
	}
	private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 5 is the number of observable slots, matching ids 0 to 4 in onFieldChange; each
		// later argument takes one slot from bindings, for example slot 0 for the
		// SwipeRefreshLayout and slot 12 for the NestedScrollView.
		super(bindingComponent, root, 5
			, (TextView) bindings[16]
			, (RecyclerView) bindings[14]
			, (TextView) bindings[7]
			, (TextView) bindings[8]
			, (ImageView) bindings[6]
			, (RecyclerView) bindings[19]
			, (Banner) bindings[13]
			, (TextView) bindings[2]
			, (LinearLayout) bindings[18]
			, (LinearLayout) bindings[9]
			, (LinearLayout) bindings[15]
			, (View) bindings[11]
			, (View) bindings[10]
			, (SwipeRefreshLayout) bindings[0]
			, (NestedScrollView) bindings[12]
			, (RecyclerView) bindings[17]
			);
		// Clears the tags mapBindings used to find these views; setRootTag then tags the root for
		// this binding.
		this.className.setTag(null);
		this.classTeacher.setTag(null);
		this.classTeacherAvatar.setTag(null);
		this.itemMinePoint.setTag(null);
		this.layoutNews.setTag(null);
		this.mboundView1 = (ImageView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView3 = (TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (TextView) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (CardView) bindings[5];
		this.mboundView5.setTag(null);
		this.refreshLayout.setTag(null);
		setRootTag(root);
		// Schedules a first full pass, so even with no model set the views are written once with
		// null texts, a hidden count and no listeners.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Replacing the flags with 0x20 is enough, because every mask tested in
				// executeBindings includes 0x20 and so every section runs.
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

	/**
	 * Only variable id 1 is accepted; for any other id nothing changes and false is returned. An
	 * object of the wrong type for id 1 fails at the cast.
	 */
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 1 is the id of the "xmlmodel" variable
		if (1 == variableId) {
			setXmlmodel((HomeXmlModel) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	/**
	 * Registers the new model under local id 1, replacing any previous one, then sets bit 0x2.
	 * Because 0x2 is in every mask in executeBindings, a new or null model refreshes all bound
	 * views and listeners.
	 */
	public void setXmlmodel(@Nullable HomeXmlModel Xmlmodel) {
		updateRegistration(1, Xmlmodel);
		this.mXmlmodel = Xmlmodel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeXmlmodelOpenClassTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 1 :
				return onChangeXmlmodel((HomeXmlModel) object, fieldId);
			case 2 :
				return onChangeXmlmodelMsgUnread((androidx.databinding.ObservableInt) object, fieldId);
			case 3 :
				return onChangeXmlmodelOpenClassImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 4 :
				return onChangeXmlmodelOpenClassTeacher((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}
	/**
	 * Each handler reacts only to field id 0 and sets its own bit; any other field id returns
	 * false and leaves the flags alone.
	 */
	private boolean onChangeXmlmodelOpenClassTitle(androidx.databinding.ObservableField<java.lang.String> XmlmodelOpenClassTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * For the model itself, property changes reported with a nonzero field id refresh nothing
	 * here; only field id 0 sets 0x2.
	 */
	private boolean onChangeXmlmodel(HomeXmlModel Xmlmodel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeXmlmodelMsgUnread(androidx.databinding.ObservableInt XmlmodelMsgUnread, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeXmlmodelOpenClassImage(androidx.databinding.ObservableField<java.lang.String> XmlmodelOpenClassImage, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeXmlmodelOpenClassTeacher(androidx.databinding.ObservableField<java.lang.String> XmlmodelOpenClassTeacher, int fieldId) {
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
		// Copying and clearing the flags in one locked step means a change that arrives while
		// views are being written sets a fresh bit for another pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// With a null model every local keeps its default, so texts are set to null, the count
		// reads "0" but is hidden, the image gets a null string and all four listeners are
		// removed.
		java.lang.String xmlmodelOpenClassTitleGet = null;
		com.selvavio.chaozhi.module.home.xmlmodel.HomeXmlModel xmlmodel = mXmlmodel;
		android.view.View.OnClickListener xmlmodelListenNowClickGet = null;
		ObservableField<java.lang.String> xmlmodelOpenClassTeacher = null;
		android.view.View.OnClickListener xmlmodelMoreCoursesClickGet = null;
		ObservableInt xmlmodelMsgUnread = null;
		android.view.View.OnClickListener xmlmodelSubSelectClickGet = null;
		android.view.View.OnClickListener xmlmodelMoreClassClickGet = null;
		ObservableField<java.lang.String> xmlmodelOpenClassImage = null;
		java.lang.String xmlmodelOpenClassTeacherGet = null;
		ObservableField<java.lang.String> xmlmodelOpenClassTitle = null;
		java.lang.String xmlmodelMsgUnreadInt0String = null;
		int xmlmodelMsgUnreadInt0 = 0;
		java.lang.String xmlmodelOpenClassImageJavaLangStringGet = null;
		boolean xmlmodelMsgUnreadInt0Inverse = false;
		int xmlmodelMsgUnreadInt0ViewGONEViewVISIBLE = 0;

		if ((dirtyFlags & 0x3fL) != 0) {
				// Mask 0x26 means model, unread count or full rebind. If msgUnread becomes 3, the
				// flags are 0x4 and only this block matches: the text becomes "3" and is visible.
				// If it becomes 0, the text is "0" and the view is View.GONE.
				if((dirtyFlags & 0x26L) != 0) {
					if (xmlmodel != null) {
						// read xmlmodel.msgUnread
						xmlmodelMsgUnread = xmlmodel.getMsgUnread();
					}
					// Re-registers whichever ObservableInt the model now returns under id 2, so a
					// replaced msgUnread object is still watched.
					updateRegistration(2, xmlmodelMsgUnread);

					if(xmlmodelMsgUnread != null) {
						// read xmlmodel.msgUnread.get()
						xmlmodelMsgUnreadInt0 = xmlmodelMsgUnread.get();
					}
					// read String.valueOf(xmlmodel.msgUnread.get())
					xmlmodelMsgUnreadInt0String = java.lang.String.valueOf(xmlmodelMsgUnreadInt0);
					// read xmlmodel.msgUnread.get() == 0
					xmlmodelMsgUnreadInt0Inverse = (xmlmodelMsgUnreadInt0) == (0);
					// Bits 0x40 and 0x80 are set only on the local copy to record which branch of
					// the zero check was taken; mDirtyFlags never receives them.
					if((dirtyFlags & 0x26L) != 0) {
						if(xmlmodelMsgUnreadInt0Inverse) {
								dirtyFlags |= 0x80L;
						}
						else {
								dirtyFlags |= 0x40L;
						}
					}

						// read xmlmodel.msgUnread.get() == 0 ? View.GONE : View.VISIBLE
						xmlmodelMsgUnreadInt0ViewGONEViewVISIBLE = xmlmodelMsgUnreadInt0Inverse ? (View.GONE) : (View.VISIBLE);
				}
			// Mask 0x23 means title, model or full rebind; the title observable is re-registered
			// under id 0.
			if ((dirtyFlags & 0x23L) != 0) {

					if (xmlmodel != null) {
						// read xmlmodel.openClassTitle
						xmlmodelOpenClassTitle = xmlmodel.getOpenClassTitle();
					}
					updateRegistration(0, xmlmodelOpenClassTitle);


					if (xmlmodelOpenClassTitle != null) {
						// read xmlmodel.openClassTitle.get()
						xmlmodelOpenClassTitleGet = xmlmodelOpenClassTitle.get();
					}
			}
			// Listeners come from plain getters rather than observables, so they are re-read only
			// under mask 0x22. A listener swapped inside the model shows up only after setXmlmodel
			// or invalidateAll.
			if ((dirtyFlags & 0x22L) != 0) {

					if (xmlmodel != null) {
						// read xmlmodel.listenNowClick
						xmlmodelListenNowClickGet = xmlmodel.getListenNowClick();
						// read xmlmodel.moreCoursesClick
						xmlmodelMoreCoursesClickGet = xmlmodel.getMoreCoursesClick();
						// read xmlmodel.moreClassClick
						xmlmodelMoreClassClickGet = xmlmodel.getMoreClassClick();
						// read xmlmodel.subSelectClick
						xmlmodelSubSelectClickGet = xmlmodel.getSubSelectClick();
					}
			}
			// Mask 0x2a means image, model or full rebind; the image observable is re-registered
			// under id 3.
			if ((dirtyFlags & 0x2aL) != 0) {

					if (xmlmodel != null) {
						// read xmlmodel.openClassImage
						xmlmodelOpenClassImage = xmlmodel.getOpenClassImage();
					}
					updateRegistration(3, xmlmodelOpenClassImage);


					if (xmlmodelOpenClassImage != null) {
						// read xmlmodel.openClassImage.get()
						xmlmodelOpenClassImageJavaLangStringGet = xmlmodelOpenClassImage.get();
					}
			}
			// Mask 0x32 means teacher, model or full rebind; the teacher observable is
			// re-registered under id 4.
			if ((dirtyFlags & 0x32L) != 0) {

					if (xmlmodel != null) {
						// read xmlmodel.openClassTeacher
						xmlmodelOpenClassTeacher = xmlmodel.getOpenClassTeacher();
					}
					updateRegistration(4, xmlmodelOpenClassTeacher);


					if (xmlmodelOpenClassTeacher != null) {
						// read xmlmodel.openClassTeacher.get()
						xmlmodelOpenClassTeacherGet = xmlmodelOpenClassTeacher.get();
					}
			}
		}
		// Each view is written under the same mask that guarded reading its value, so an unchanged
		// view is never overwritten with a default-valued local.
		if ((dirtyFlags & 0x23L) != 0) {
			TextViewBindingAdapter.setText(this.className, xmlmodelOpenClassTitleGet);
		}
		if ((dirtyFlags & 0x32L) != 0) {
			TextViewBindingAdapter.setText(this.classTeacher, xmlmodelOpenClassTeacherGet);
		}
		if ((dirtyFlags & 0x2aL) != 0) {
			// Passes the image string, the default_course drawable, a null Boolean and 4 to
			// ViewBindingAdapterKt.imageUri.
			ViewBindingAdapterKt.imageUri(this.classTeacherAvatar, xmlmodelOpenClassImageJavaLangStringGet, getDrawableFromResource(this.classTeacherAvatar, com.selvavio.chaozhi.R.drawable.default_course), (Boolean) null, 4);
		}
		if ((dirtyFlags & 0x26L) != 0) {
			// Text and visibility are written together, so a zero count, which still formats as
			// "0", is hidden.
			TextViewBindingAdapter.setText(this.itemMinePoint, xmlmodelMsgUnreadInt0String);
			this.itemMinePoint.setVisibility(xmlmodelMsgUnreadInt0ViewGONEViewVISIBLE);
		}
		if ((dirtyFlags & 0x22L) != 0) {
			this.mboundView1.setOnClickListener(xmlmodelSubSelectClickGet);
			this.mboundView3.setOnClickListener(xmlmodelMoreCoursesClickGet);
			this.mboundView4.setOnClickListener(xmlmodelMoreClassClickGet);
			this.mboundView5.setOnClickListener(xmlmodelListenNowClickGet);
		}
	}
}
