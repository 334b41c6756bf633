/*
 * Drives text search from the Home box of MainActivity and from SearchActivity's SearchFragment
 * against the test server. openHome stores the free-search count and sets main and home, which
 * every other helper reads, so it must run first. searchScreen clicks Home's search icon, builds
 * and recreates the started SearchActivity and submits a query in its single SearchFragment. next
 * takes the SearchResultActivity started from main, and marked lists its selected option rows. The
 * tests cover the question type and marked answers, spending on a match but not on a miss, answers
 * arriving after their screen has gone, and the VIP redirect at zero searches.
 */
package com.garvador.jingling.search

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.garvador.jingling.MainActivity
import com.garvador.jingling.R
import com.garvador.jingling.TestServer
import com.garvador.jingling.adapter.DriveOptionAdapter
import com.garvador.jingling.ui.SearchActivity
import com.garvador.jingling.ui.SearchFragment
import com.garvador.jingling.ui.SearchResultActivity
import com.garvador.jingling.ui.mine.HomeFragment
import com.garvador.jingling.utils.MaskUtil
import com.garvador.jingling.utils.SharePreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.garvador.jingling.ServerTestRunner
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Text search from the Home box and the search screen, and the free-search gate. */
@RunWith(ServerTestRunner::class)
class SearchTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity
    private lateinit var home: HomeFragment

    private fun openHome(freeSearches: Int) {
        SharePreferenceUtils.saveFreeCount(app, freeSearches)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
    }

    /**
     * peekNextStartedActivity leaves the intent queued, so searchScreen can still take it with
     * nextStartedActivity.
     */
    private fun started() = TestServer.idleUntil(5000) { shadowOf(main).peekNextStartedActivity() != null }

    private inline fun <reified A : Activity> next(): A = TestServer.next<A>(main, 5000).get()

    /** The search screen, turned once (recreated) as a rotation would, searching for [text]. */
    private fun searchScreen(text: String): SearchFragment {
        home.binding.imgSearch.performClick()
        assertTrue(started())
        // The fragment list is read after recreate(), so the assertion below fails if recreation
        // leaves two SearchFragments or none.
        val screen = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().recreate()
        val fragments = screen.get().supportFragmentManager.fragments.filterIsInstance<SearchFragment>()
        assertEquals(1, fragments.size)
        val fragment = fragments[0]
        fragment.requireView().findViewById<EditText>(R.id.edit_search).setText(text)
        fragment.requireView().findViewById<View>(R.id.img_confirm).performClick()
        return fragment
    }

    private fun marked(result: SearchResultActivity): List<Int> {
        // Idling the main looper lets the adapter lay out its rows; a row that is not laid out
        // gives a null view holder, and the cast then fails.
        shadowOf(Looper.getMainLooper()).idle()
        val rows = result.binding.rvOption
        // Returns the adapter positions whose option view is selected, for example [0] when only
        // the first option is marked.
        return (0 until rows.adapter!!.itemCount).filter {
            (rows.findViewHolderForAdapterPosition(it) as DriveOptionAdapter.MyViewHolder).tvOption.isSelected
        }
    }

    @Test
    fun homeBoxFindsAQuestionAndTheResultUsesAFreeSearch() {
        openHome(1)
        home.binding.edit.setText("实习标志")
        home.binding.imgMagnifier.performClick()
        val result = next<SearchResultActivity>()
        assertTrue(result.binding.tvQuestion.text.contains("实习标志"))
        assertEquals("判断", result.binding.tvType.text.toString())
        assertEquals(listOf(0), marked(result))
        // The single stored free search is spent by the found result, taking the count from 1 to
        // 0.
        assertEquals(0, SharePreferenceUtils.getFreeCount(app))
    }

    @Test
    fun searchScreenFindsAMultipleChoiceQuestionWithItsAnswersMarked() {
        openHome(1)
        searchScreen("大型客货车辆")
        val result = next<SearchResultActivity>()
        assertEquals("多选", result.binding.tvType.text.toString())
        assertEquals(listOf(0, 1), marked(result))
    }

    @Test
    fun searchThatFindsNothingSaysSoAndCostsNothing() {
        openHome(1)
        home.binding.edit.setText("潜水艇")
        home.binding.imgMagnifier.performClick()
        assertTrue(TestServer.idleUntil { ShadowToast.getTextOfLatestToast() == "未匹配到题目" })
        assertNull(shadowOf(main).nextStartedActivity)
        // The count stays at 1 because no question was found.
        assertEquals(1, SharePreferenceUtils.getFreeCount(app))
    }

    @Test
    fun searchesAnsweredAfterTheirScreenLeftOnlyCloseTheMask() {
        openHome(2)
        val fragment = searchScreen("大型客货车辆")
        // Removing the fragment right after the query goes out means any later answer finds it
        // gone; the test then only requires that the progress dialog closes and that no activity
        // starts.
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertTrue(TestServer.idleUntil { MaskUtil.progressDialog == null })
        home.binding.edit.setText("实习标志")
        home.binding.imgMagnifier.performClick()
        main.supportFragmentManager.beginTransaction().remove(home).commitNow()
        assertTrue(TestServer.idleUntil { MaskUtil.progressDialog == null })
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun withNoFreeSearchesLeftTheSearchScreenSendsToVip() {
        // With 0 free searches, confirming starts a screen whose class name contains Vip instead
        // of a result.
        openHome(0)
        searchScreen("实习标志")
        assertTrue(started())
        val vip = shadowOf(main).nextStartedActivity.component!!.className
        assertTrue(vip, vip.contains("Vip"))
    }
}
