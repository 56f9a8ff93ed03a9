/*
 * Custom view that shows a paged tutorial with a dot tab indicator, backed by a TutorialViewModel.
 * XML attributes set the screen name and the animation flag and pick one of two inflated layouts;
 * setting a non-blank screenName asks the view model to load tutorials for it. Each tutorials
 * update observed from the view model builds a new TutorialPagerAdapter, links the TabLayout to
 * the pager and tints the selected dot with the state's primary color. A fragmentManager must be
 * set before updates arrive, and two callbacks report color changes and empty tutorial lists.
 */
package com.bp.mobile.bpme.cmslibrary.ui.tutorial

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBindings
import com.bp.mobile.bpme.cmslibrary.ui.mvvm.MvvmCustomLayout
import com.bp.mobile.bpme.commonlibrary.ui.tutorial.HeightWrappingViewPager
import com.bp.mobile.bpme.uk.R
import com.google.android.material.tabs.TabLayout
import common.TutorialPagerAdapter
import o.TutorialViewBinding as TutorialSimpleViewBinding
import o.TutorialViewBinding
import common.TutorialViewModel
import common.ViewModelInjector

class TutorialLayout : MvvmCustomLayout<TutorialState, TutorialViewModel> {

    /**
     * Passed as the second argument of every loadTutorials call, next to the screen name.
     */
    private val screenKey = "landing_screen_cip"
    var screenName = ""
        set(value) {
            field = value
            if (field.isNotBlank()) {
                viewModelLazy.value.loadTutorials(field, screenKey)
            }
        }
    /**
     * Copied onto each new pager adapter when tutorials arrive, so changing it only affects
     * adapters built afterwards.
     */
    var withAnimation = false
    /**
     * Set only in the constructor; it decides which layout is inflated and which binding field
     * gets filled, so exactly one of viewBinding and simpleBinding ends up non-null.
     */
    private var altLayout = false

    var onPrimaryColorChange: ((String) -> Unit)? = null
    var onLoadingTutorialError: (() -> Unit)? = null
    var fragmentManager : FragmentManager? = null
    private val viewModelLazy = ViewModelInjector.lazyViewModel(TutorialViewModel::class.java)

    private var viewBinding: TutorialViewBinding? = null
    private var simpleBinding: TutorialSimpleViewBinding? = null

    /**
     * Reads from the binding that matches altLayout, which is the one the constructor filled.
     */
    private fun pager() : HeightWrappingViewPager?{
        return if(altLayout){
            viewBinding?.pager
        }else{
            simpleBinding?.pager
        }
    }
    private fun tabLayout() : TabLayout?{
        return if(altLayout){
            viewBinding?.tabLayout
        }else{
            simpleBinding?.tabLayout
        }
    }

    /**
     * Reads the styled attributes, inflates the chosen layout as a child and fails fast with a
     * NullPointerException naming the resource if the pager or tab layout id is missing from it.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.TutorialLayout,
            0,
            0
        )
        // Falls back to the default screen name string resource
        screenName = resources.getText(
            typedArray.getResourceId(
                R.styleable.TutorialLayout_screenName,
                2131886724
            )
        ).toString()
        withAnimation = typedArray.getBoolean(
            R.styleable.TutorialLayout_withAnimation,
            false)

        altLayout = typedArray.getBoolean(
            R.styleable.TutorialLayout_altLayout,
            false
        )

        if(altLayout){
            // Inflated with attachToRoot false and then added explicitly, so the inflated root
            // becomes a direct child of this layout.
            val view = LayoutInflater.from(context).inflate(2131558809, this, false)
            addView(view)

            val pager = ViewBindings.findChildViewById<HeightWrappingViewPager>(view, R.id.landingPageViewPager)
            if (pager == null) {
                val name = view.resources.getResourceName(R.id.landingPageViewPager)
                throw NullPointerException("Missing required view with ID: $name")
            }
            val pager0 = pager

            val tabLayout0 = ViewBindings.findChildViewById<TabLayout>(view, R.id.tabLayout2)
            if (tabLayout0 == null) {
                val name = view.resources.getResourceName(R.id.tabLayout2)
                throw NullPointerException("Missing required view with ID: $name")
            }

            viewBinding =
                TutorialViewBinding(view as ConstraintLayout, pager0, tabLayout0)
        } else {
            val view = LayoutInflater.from(context).inflate(2131558808, this, false)
            addView(view)

            val pager = ViewBindings.findChildViewById<HeightWrappingViewPager>(view, R.id.landingPageViewPager)
            if (pager == null) {
                val name = view.resources.getResourceName(R.id.landingPageViewPager)
                throw NullPointerException("Missing required view with ID: $name")
            }
            val pager0 = pager

            val tabLayout0 = ViewBindings.findChildViewById<TabLayout>(view, R.id.tabLayout2)
            if (tabLayout0 == null) {
                val name = view.resources.getResourceName(R.id.tabLayout2)
                throw NullPointerException("Missing required view with ID: $name")
            }

            simpleBinding =
                TutorialSimpleViewBinding(view as ConstraintLayout, pager0, tabLayout0)
        }
        // Recycled only after every attribute has been read, since the TypedArray must not be used
        // afterwards.
        typedArray.recycle()

    }

    override fun viewModel() = viewModelLazy.value

    override fun observe(lifecycleOwner: LifecycleOwner) {
        with(viewModelLazy.value) {
            tutorials.observe(lifecycleOwner) { state ->
                if (fragmentManager == null) {
                    throw IllegalStateException("Cannot update tutorials without fragment manager!")
                }
                val tutorials = state?.content?.tutorials

                // An empty list calls onLoadingTutorialError and skips the rest; a null list
                // passes this check and still reaches the adapter below.
                if (tutorials != null && tutorials.isEmpty()) {
                    onLoadingTutorialError?.invoke()
                    return@observe
                }

                // A non-empty color tints a wrapped selected-dot drawable, and Color.parseColor
                // throws on text it cannot parse, while "#FF0000" works. onPrimaryColorChange
                // fires for any non-null color, even an empty one.
                state!!.primaryColor?.let { primaryColor ->
                    if(primaryColor.isNotEmpty()) {
                        val selectedDot = ContextCompat.getDrawable(context, R.drawable.tutorial_selected_dot)
                        val wrappedSelectedDot = DrawableCompat.wrap(selectedDot!!)
                        DrawableCompat.setTint(wrappedSelectedDot, Color.parseColor(primaryColor))
                        tabLayout()?.apply {
                            // Earlier listeners are cleared first, so repeated updates leave only
                            // the one carrying the newest tint.
                            clearOnTabSelectedListeners()
                            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                                override fun onTabSelected(tab: TabLayout.Tab?) {
                                    tab?.view?.background = wrappedSelectedDot
                                }

                                override fun onTabUnselected(tab: TabLayout.Tab?) {
                                    // Unselected tabs get the default dot fetched fresh from
                                    // resources each time.
                                    tab?.view?.background =
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.tutorial_default_dot
                                        )
                                }

                                override fun onTabReselected(tab: TabLayout.Tab?) {}

                            })
                        }
                    }
                    onPrimaryColorChange?.invoke(primaryColor)
                }
                fragmentManager?.let {
                    // Every update replaces the adapter, and setupWithViewPager with autoRefresh
                    // true rebuilds the tabs from it, one tab per page.
                    pager()?.adapter = TutorialPagerAdapter(tutorials, state.primaryColor,it).apply {
                        withAnimation = this@TutorialLayout.withAnimation
                    }
                    tabLayout()?.setupWithViewPager(pager(),true)
                }

            }
            if ("".isNotBlank()) {
                loadTutorials("",screenKey)
            }
        }
    }

}
