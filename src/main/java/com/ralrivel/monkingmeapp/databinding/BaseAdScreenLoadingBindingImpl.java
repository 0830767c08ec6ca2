/*
 * Binds an ad-loading screen layout to a BaseAdScreenViewModel. The view model arrives through
 * setViewModel or setVariable, four of its Boolean LiveData properties are observed, and
 * executeBindings pushes texts, colours, visibility arguments and a progress callback into the
 * views. Changes are tracked in the bit mask mDirtyFlags, guarded by synchronized(this): setters
 * and LiveData notifications set bits and ask for a rebind. executeBindings then takes and clears
 * the mask, and recomputes and applies only the groups whose bits are set. Three click listeners,
 * each built with its own id, route clicks on the back button, the skip card and the
 * get-more-bananas button through _internalCallbackOnClick to view-model methods, and
 * Function0Impl wraps animatedProgressCompleted as a Kotlin Function0 for the progress bar.
 */
package com.ralrivel.monkingmeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrivel.monkingmeapp.R;

/**
 * Implementing the callback Listener lets this binding be the target of the three OnClickListener
 * objects built in the constructor; their clicks reach _internalCallbackOnClick keyed by the id
 * each one was given.
 */
public class BaseAdScreenLoadingBindingImpl extends BaseAdScreenLoadingBinding implements com.ralrivel.monkingmeapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only bananasCountLayout is mapped by its resource id, into slot 9 of the bindings array;
     * sIncludes is null because no included bound layouts are declared.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bananasCountLayout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // variables
    @Nullable
    private Function0Impl mViewModelAnimatedProgressCompletedKotlinJvmFunctionsFunction0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public BaseAdScreenLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 slots from the inflated tree; the private constructor
        // unpacks it by index, so each index must hold the view type it is cast to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BaseAdScreenLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed fields, the LiveData slots 0 to 3 registered in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.btBack.setTag(null);
        this.btGetMoreBananas.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.progressBar.setTag(null);
        this.tvMessage.setTag(null);
        this.tvSkipWithBananas.setTag(null);
        // setRootTag stores this binding on the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback43 = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 3);
        // Ids 3, 2 and 1 select the cases in _internalCallbackOnClick; executeBindings attaches
        // them to btGetMoreBananas, mboundView5 and btBack.
        mCallback42 = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.ralrivel.monkingmeapp.generated.callback.OnClickListener(this, 1);
        // Runs last, once all views and listeners exist: it replaces the all-ones initial mask
        // with 0x20 and schedules the first pass, which is the only kind of pass that attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet nothing is lost: 0x20 matches every mask tested in
                // executeBindings, for example 0x31 & 0x20 is non-zero, so every value is
                // recomputed and applied.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value the field holds before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable, the same id setViewModel announces; any other id
        // returns false, telling the caller this layout has no such variable.
        if (2 == variableId) {
            setViewModel((com.ralrivel.monkingmeapp.ui.ads.abstractions.BaseAdScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralrivel.monkingmeapp.ui.ads.abstractions.BaseAdScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read the plain getters and fetch and re-register all
            // four LiveData properties of the new view model.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners on this binding that variable 2 changed, before the rebind
        // is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 hasEnoughBananas, 1
        // canSkipWithBananas, 2 showEndMessage, 3 waitingForAd; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasEnoughBananas((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCanSkipWithBananas((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowEndMessage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelWaitingForAd((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasEnoughBananas(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasEnoughBananas, int fieldId) {
        // Only fieldId 0 marks the value dirty; returning true tells the base class a rebind is
        // needed, while any other id leaves the mask unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSkipWithBananas(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelCanSkipWithBananas, int fieldId) {
        // Sets bit 0x2 for slot 1, which holds a MediatorLiveData rather than a plain LiveData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEndMessage(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEndMessage, int fieldId) {
        // Slot 2 sets bit 0x4 and slot 3 below sets bit 0x8, following the same fieldId 0 rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaitingForAd(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWaitingForAd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change that arrives while views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once keeps the whole pass on one instance even if setViewModel runs
        // meanwhile.
        com.ralrivel.monkingmeapp.ui.ads.abstractions.BaseAdScreenViewModel viewModel = mViewModel;
        // These defaults (null, false, 0) are what the views receive when the view model or one of
        // its LiveData values is null.
        java.lang.String viewModelGetBananasPriceJavaLangObjectNullJava = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanSkipWithBananas = null;
        boolean viewModelGetCanGoBack = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasEnoughBananas = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEndMessage = null;
        boolean viewModelGetCanGetMoreBananas = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWaitingForAd = null;
        java.lang.String viewModelGetBananasPriceJavaLangString = null;
        java.lang.Boolean viewModelHasEnoughBananasGetValueJavaLangObjectNullBoolean = null;
        java.lang.Boolean viewModelCanSkipWithBananasGetValueJavaLangObjectNullBoolean = null;
        java.lang.Boolean viewModelShowEndMessageGetValueJavaLangObjectNullBoolean = null;
        java.lang.Boolean viewModelWaitingForAdGetValueJavaLangObjectNullBoolean = null;
        android.text.SpannableString viewModelGetMessage = null;
        int viewModelGetBananasPrice = 0;
        int viewModelGetTimeoutInMillis = 0;
        Function0Impl viewModelAnimatedProgressCompletedKotlinJvmFunctionsFunction0 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasEnoughBananasGetValueJavaLangObjectNullBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasEnoughBananasGetValueJavaLangObjectNullBooleanViewGONEViewVISIBLE = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasEnoughBananasGetValueViewColorGrayBase = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasEnoughBananasGetValueViewColorSilverBase = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanSkipWithBananasGetValueJavaLangObjectNullBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowEndMessageGetValueJavaLangObjectNullBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelWaitingForAdGetValueJavaLangObjectNullBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelWaitingForAdGetValueJavaLangObjectNullBooleanViewGONEViewVISIBLE = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowEndMessageGetValueJavaLangObjectNullBooleanViewGONEViewVISIBLE = false;

        // 0x3f covers all six bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x30 means the view model was replaced or everything was invalidated; these getters
            // are not observed, so their values refresh only on those events.
            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null view model every getter is skipped, leaving message null,
                    // timeout 0, both visibility flags false, price 0 and no progress callback.
                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelGetMessage = viewModel.getMessage();
                        // read viewModel.timeoutInMillis
                        viewModelGetTimeoutInMillis = viewModel.getTimeoutInMillis();
                        // read viewModel.canGetMoreBananas
                        viewModelGetCanGetMoreBananas = viewModel.getCanGetMoreBananas();
                        // read (viewModel::animatedProgressCompleted)
                        viewModelAnimatedProgressCompletedKotlinJvmFunctionsFunction0 = ((mViewModelAnimatedProgressCompletedKotlinJvmFunctionsFunction0 == null) ? (mViewModelAnimatedProgressCompletedKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelAnimatedProgressCompletedKotlinJvmFunctionsFunction0).setValue(viewModel);
                        // read viewModel.canGoBack
                        viewModelGetCanGoBack = viewModel.getCanGoBack();
                        // read viewModel.bananasPrice
                        viewModelGetBananasPrice = viewModel.getBananasPrice();
                    }


                    // The price becomes the format argument of skip_ad_with_bananas: a price of 25
                    // yields the argument "25", a null view model yields "0".
                    viewModelGetBananasPriceJavaLangObjectNullJava = String.valueOf(viewModelGetBananasPrice);


                    viewModelGetBananasPriceJavaLangString = tvSkipWithBananas.getResources().getString(R.string.skip_ad_with_bananas, viewModelGetBananasPriceJavaLangObjectNullJava);
            }
            // 0x31: the hasEnoughBananas LiveData reported a change, or the view model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasEnoughBananas
                        viewModelHasEnoughBananas = viewModel.getHasEnoughBananas();
                    }
                    // Observes the current LiveData in slot 0 in place of any earlier one; with
                    // null the slot stops observing.
                    updateLiveDataRegistration(0, viewModelHasEnoughBananas);


                    // getValue is null until the LiveData holds a value, and safeUnbox turns that
                    // null into false.
                    if (viewModelHasEnoughBananas != null) {
                        // read viewModel.hasEnoughBananas.getValue()
                        viewModelHasEnoughBananasGetValueJavaLangObjectNullBoolean = viewModelHasEnoughBananas.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasEnoughBananas.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasEnoughBananasGetValueJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasEnoughBananasGetValueJavaLangObjectNullBoolean);
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasEnoughBananasGetValueJavaLangObjectNullBoolean) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(viewModel.hasEnoughBananas.getValue()) ? R.color.white : R.color.gray_base
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasEnoughBananasGetValueViewColorGrayBase = getColorFromResource(tvSkipWithBananas, androidxDatabindingViewDataBindingSafeUnboxViewModelHasEnoughBananasGetValueJavaLangObjectNullBoolean ? R.color.white : R.color.gray_base);
                    // read safeUnbox(viewModel.hasEnoughBananas.getValue()) ? R.color.violet_base : R.color.silver_base
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasEnoughBananasGetValueViewColorSilverBase = getColorFromResource(mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelHasEnoughBananasGetValueJavaLangObjectNullBoolean ? R.color.violet_base : R.color.silver_base);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasEnoughBananas.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasEnoughBananasGetValueJavaLangObjectNullBooleanViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelHasEnoughBananasGetValueJavaLangObjectNullBoolean);
            }
            // Slot 1, bit 0x2: only the unboxed canSkipWithBananas value is kept.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canSkipWithBananas
                        viewModelCanSkipWithBananas = viewModel.getCanSkipWithBananas();
                    }
                    updateLiveDataRegistration(1, viewModelCanSkipWithBananas);


                    if (viewModelCanSkipWithBananas != null) {
                        // read viewModel.canSkipWithBananas.getValue()
                        viewModelCanSkipWithBananasGetValueJavaLangObjectNullBoolean = viewModelCanSkipWithBananas.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canSkipWithBananas.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCanSkipWithBananasGetValueJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSkipWithBananasGetValueJavaLangObjectNullBoolean);
            }

            // Slot 2, bit 0x4: both the unboxed showEndMessage value and its negation are
            // computed, and only the negation is applied.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEndMessage
                        viewModelShowEndMessage = viewModel.getShowEndMessage();
                    }
                    updateLiveDataRegistration(2, viewModelShowEndMessage);


                    if (viewModelShowEndMessage != null) {
                        // read viewModel.showEndMessage.getValue()
                        viewModelShowEndMessageGetValueJavaLangObjectNullBoolean = viewModelShowEndMessage.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEndMessage.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowEndMessageGetValueJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEndMessageGetValueJavaLangObjectNullBoolean);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEndMessage.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowEndMessageGetValueJavaLangObjectNullBooleanViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelShowEndMessageGetValueJavaLangObjectNullBoolean);
            }
            // Slot 3, bit 0x8: the plain waitingForAd value and its negation are both applied, to
            // different views.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.waitingForAd
                        viewModelWaitingForAd = viewModel.getWaitingForAd();
                    }
                    updateLiveDataRegistration(3, viewModelWaitingForAd);


                    if (viewModelWaitingForAd != null) {
                        // read viewModel.waitingForAd.getValue()
                        viewModelWaitingForAdGetValueJavaLangObjectNullBoolean = viewModelWaitingForAd.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.waitingForAd.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelWaitingForAdGetValueJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWaitingForAdGetValueJavaLangObjectNullBoolean);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.waitingForAd.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelWaitingForAdGetValueJavaLangObjectNullBooleanViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelWaitingForAdGetValueJavaLangObjectNullBoolean);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners never change, so they are attached only on the full-invalidation bit 0x20.
            this.btBack.setOnClickListener(mCallback41);
            this.btGetMoreBananas.setOnClickListener(mCallback43);
            this.mboundView5.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // canGoBack and canGetMoreBananas are passed to goneUnless for btBack and
            // btGetMoreBananas.
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.goneUnless(this.btBack, viewModelGetCanGoBack);
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.goneUnless(this.btGetMoreBananas, viewModelGetCanGetMoreBananas);
            // The progress bar receives the timeout and the Function0Impl callback; that callback
            // is null when the view model is null.
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ProgressBarKt.setAnimatedCompletion(this.progressBar, viewModelGetTimeoutInMillis, viewModelAnimatedProgressCompletedKotlinJvmFunctionsFunction0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, viewModelGetMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkipWithBananas, viewModelGetBananasPriceJavaLangString);
        }
        // Each apply block uses the same mask as its compute block, so a view is written only when
        // its value was recomputed in this pass and never with untouched defaults.
        if ((dirtyFlags & 0x38L) != 0) {

            // With waitingForAd true, btBack and btGetMoreBananas receive false through
            // setSubstringColor while mboundView4 receives true through goneUnless; with false the
            // values swap.
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.setSubstringColor(this.btBack, androidxDatabindingViewDataBindingSafeUnboxViewModelWaitingForAdGetValueJavaLangObjectNullBooleanViewGONEViewVISIBLE);
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.setSubstringColor(this.btGetMoreBananas, androidxDatabindingViewDataBindingSafeUnboxViewModelWaitingForAdGetValueJavaLangObjectNullBooleanViewGONEViewVISIBLE);
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.goneUnless(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelWaitingForAdGetValueJavaLangObjectNullBoolean);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The root view receives the negation of showEndMessage, so true passes false to
            // goneUnless.
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.goneUnless(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelShowEndMessageGetValueJavaLangObjectNullBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // hasEnoughBananas true gives a violet_base card, white skip text and false for
            // mboundView7; false gives silver_base, gray_base text and true for mboundView7.
            this.mboundView5.setCardBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxViewModelHasEnoughBananasGetValueViewColorSilverBase);
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.goneUnless(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxViewModelHasEnoughBananasGetValueJavaLangObjectNullBooleanViewGONEViewVISIBLE);
            this.tvSkipWithBananas.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelHasEnoughBananasGetValueViewColorGrayBase);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // mboundView5, the skip card, receives the unboxed canSkipWithBananas value through
            // setSubstringColor.
            com.ralrivel.monkingmeapp.helper.bindingAdapters.ViewKt.setSubstringColor(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelCanSkipWithBananasGetValueJavaLangObjectNullBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The view model is read once; while it is null every click is ignored.
        com.ralrivel.monkingmeapp.ui.ads.abstractions.BaseAdScreenViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Id 3 is the listener on btGetMoreBananas.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.getMoreBananas();
                }
                break;
            }
            // Id 2 is the listener on the mboundView5 card.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSkipWithBananasButtonClick();
                }
                break;
            }
            // Id 1 is the listener on btBack.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasEnoughBananas
        flag 1 (0x2L): viewModel.canSkipWithBananas
        flag 2 (0x4L): viewModel.showEndMessage
        flag 3 (0x8L): viewModel.waitingForAd
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The view model the callback calls; one Function0Impl instance is cached in the binding
         * and re-pointed by setValue on each pass that reads the view model.
         */
        private com.ralrivel.monkingmeapp.ui.ads.abstractions.BaseAdScreenViewModel value;
        /**
         * Returns null for a null view model, so the progress bar gets no callback rather than one
         * whose invoke would dereference null.
         */
        public Function0Impl setValue(com.ralrivel.monkingmeapp.ui.ads.abstractions.BaseAdScreenViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to animatedProgressCompleted on the view model set last and returns null as the
         * Unit result.
         */
        @Override
        public kotlin.Unit invoke() {
            value.animatedProgressCompleted();
            return null;
        }
    }
}
