package common

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import o.TutorialPageFragment
import o.TutorialResponse

/**
 * One TutorialPageFragment per tutorial page, all in the tutorial's primary colour. With
 * [withAnimation] set, each page fades its texts in the first time they are shown.
 */
class TutorialPagerAdapter(
    private val pages: List<TutorialResponse.TutorialItem?>?,
    private val primaryColor: String?,
    fragmentManager: FragmentManager,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var withAnimation = false

    override fun getCount(): Int = pages?.size ?: 0

    override fun getItem(position: Int): Fragment {
        val fragment = TutorialPageFragment.newInstance(pages?.get(position), primaryColor)
        fragment.arguments = Bundle().apply {
            putBoolean("LANDING_PAGE_ANIMATION_KEY_2", withAnimation)
        }
        return fragment
    }
}
