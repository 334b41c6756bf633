/*
 * Drives the home tab, practice, chapter and mock-exam screens through Robolectric against the
 * test server, tapping as a user would. openHome must run first in every test, because main and
 * home are lateinit. Screens started from main are taken with opened or next, which wait for the
 * started intent and set the activity up. Answers are derived from each question's own answer
 * field by rightOptions and wrongOption. served confirms server-side effects by counting matching
 * lines in the server log.
 */
package com.garvador.jingling.drive

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garvador.jingling.MainActivity
import com.garvador.jingling.TestServer
import com.garvador.jingling.R
import com.garvador.jingling.adapter.DriveOptionAdapter
import com.garvador.jingling.adapter.DriveQuestionAdapter
import com.garvador.jingling.adapter.SpecialPracticeAdapter
import com.garvador.jingling.bean.DriveQuestionBean
import com.garvador.jingling.databinding.DialogHomeCarTypeSelectBinding
import com.garvador.jingling.dialog.ExamTipsDialog
import com.garvador.jingling.dialog.HomeCarTypeSelectedDialog
import com.garvador.jingling.ui.DriveExamActivity
import com.garvador.jingling.ui.DriveExamResultActivity
import com.garvador.jingling.ui.DriveTestActivity
import com.garvador.jingling.ui.SpecialPracticeActivity
import com.garvador.jingling.ui.mine.HomeFragment
import com.garvador.jingling.utils.StringUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.garvador.jingling.ServerTestRunner
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Home tab, practice, chapters and the mock exam, driven as a user would against the server. */
@RunWith(ServerTestRunner::class)
class DriveTest {

    /**
     * A getter, so every use reads the shadow of the main looper; idle() runs the UI work posted
     * so far.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * Set by openHome; touching main or home before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var home: HomeFragment

    private fun openHome() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // first throws NoSuchElementException if setup did not add a HomeFragment.
        home = main.get().supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
    }

    /**
     * Polls until the home progress label equals text exactly. For example, "学习进度（0/120）" is the
     * label for nothing answered on a 120-question bank. Returns false after the default 10 s.
     */
    private fun progressShows(text: String) = TestServer.idleUntil { home.binding.tvProgresss.text.toString() == text }

    /**
     * Pausing and resuming main plays the return to the home tab; tests then poll the progress
     * label for the new count.
     */
    private fun backHome() = main.pause().resume()

    /**
     * Asks the server directly for the bank of car type car and counts content.questionsList, so
     * expected totals follow the server's data. The tests pair type 1 with the default choice, 4
     * with row llTwo and 2 with row llThree.
     */
    private fun bankSize(car: Int) = JSONObject(TestServer.call("/api/jiakao/getAllQuestionByType?type=$car"))
        .getJSONObject("content").getJSONArray("questionsList").length()

    private fun pickCar(row: (DialogHomeCarTypeSelectBinding) -> View) {
        home.binding.llCarType.performClick()
        looper.idle()
        // The dialog is found by its tag; the cast fails if the click did not show it.
        val dialog = home.parentFragmentManager.findFragmentByTag("HomeCarTypeSelectedDialog") as HomeCarTypeSelectedDialog
        // row picks the view to click from the dialog's binding, for example it.llTwo.
        row(dialog.binding).performClick()
        looper.idle()
    }

    /**
     * Waits up to 10 s for main to start an activity, asserts that its class is A, and returns it
     * set up.
     */
    private inline fun <reified A : Activity> opened(): ActivityController<A> = TestServer.next(main.get())

    private inline fun <reified A : Activity> next(): A = opened<A>().get()

    /** Reports that reached the server from this test's device. */
    private fun served(path: String, n: Int) = assertTrue(TestServer.idleUntil {
        // The device id is re-read on each poll and matched against log lines of the form "<path>
        // device=<id> -> 200 100". n is a minimum, so extra reports still pass.
        val device = StringUtils.getRandomId(RuntimeEnvironment.getApplication())
        TestServer.log.count { it.contains("$path device=$device -> 200 100") } >= n
    })

    private fun page(pager: ViewPager2, position: Int): DriveQuestionAdapter.MyViewHolder {
        // Passing false places the page at once, and the 50 ms idle lets the pager lay it out
        // before its view holder is looked up.
        pager.setCurrentItem(position, false)
        looper.idleFor(Duration.ofMillis(50))
        // Child 0 of a ViewPager2 is its inner RecyclerView. The cast throws if that position is
        // not laid out.
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position) as DriveQuestionAdapter.MyViewHolder
    }

    private fun tap(page: DriveQuestionAdapter.MyViewHolder, vararg options: Int) = options.forEach {
        // !! fails fast on an option index beyond the shown options. Idling after each tap applies
        // its effect before the next tap.
        page.rvOption.findViewHolderForAdapterPosition(it)!!.itemView.performClick()
        looper.idle()
    }

    /**
     * Maps a question's answer to option indices. A true/false question has a blank option1 and
     * maps "对" to 0 and anything else to 1. Other questions split an answer such as "A,C" into [0,
     * 2] by each letter's position in "ABCD"; a letter outside ABCD gives -1.
     */
    private fun rightOptions(q: DriveQuestionBean) =
        if (q.option1.isBlank()) listOf(if (q.answer == "对") 0 else 1) else q.answer.split(",").map { "ABCD".indexOf(it) }

    /** The options of a page that show as right, green. */
    private fun greenOptions(page: DriveQuestionAdapter.MyViewHolder) = (0 until page.rvOption.adapter!!.itemCount).filter {
        // Each option's text color is compared with R.color.right_green resolved from that
        // option's context; the result lists indices such as [0, 2].
        val option = page.rvOption.findViewHolderForAdapterPosition(it) as DriveOptionAdapter.MyViewHolder
        option.tvOption.currentTextColor == ContextCompat.getColor(option.tvOption.context, R.color.right_green)
    }

    /**
     * Returns the first option index that is not right; for a true/false question answered "对"
     * that is 1. Throws if every option is right.
     */
    private fun wrongOption(q: DriveQuestionBean) = q.optionsList.indices.first { it !in rightOptions(q) }

    @Test
    fun carTypeChoiceShowsItsProgress() {
        // The default bank is type 1. Picking row llTwo relabels the car as "货车" and switches the
        // progress total to the type 4 bank.
        openHome()
        assertTrue(progressShows("学习进度（0/${bankSize(1)}）"))
        pickCar { it.llTwo }
        assertEquals("货车", home.binding.tvCarType.text.toString())
        assertTrue(progressShows("学习进度（0/${bankSize(4)}）"))
    }

    @Test
    fun practiceAnswersGoToReviewAndComeBackOnReopening() {
        openHome()
        // The result is not asserted; this only waits for home to settle before practice opens.
        progressShows("学习进度（0/${bankSize(1)}）")
        home.binding.imgType.performClick()
        val practice = next<DriveTestActivity>()
        assertTrue(TestServer.idleUntil { practice.datas.isNotEmpty() })
        // Takes the first two questions: the first is answered right and the second wrong.
        val (right, wrong) = practice.datas
        val first = page(practice.binding.vpList, 0)
        // No option shows green before any tap.
        assertEquals(emptyList<Int>(), greenOptions(first))
        tap(first, rightOptions(right)[0])
        // One tap on a right option reveals every right option in green, compared in index order.
        assertEquals(rightOptions(right), greenOptions(first))
        // Taps an answered page again, here and at the return to page 0; the tallies below must
        // stay at one right and one wrong.
        tap(first, rightOptions(right)[0])
        served("/api/jiakao/reportUserQuestionInfo", 1)
        tap(page(practice.binding.vpList, 1), wrongOption(wrong))
        (2 until practice.datas.size).forEach { page(practice.binding.vpList, it) }
        tap(page(practice.binding.vpList, 0), rightOptions(right)[0])
        assertEquals("1", practice.binding.tvCorrect.text.toString())
        assertEquals("1", practice.binding.tvError.text.toString())
        // At least two progress reports and one wrong-question log must reach the server.
        served("/api/jiakao/reportUserQuestionInfo", 2)
        served("/api/jiakao/logErrorQuestion", 1)

        backHome()
        // Both answered questions count toward the home progress.
        assertTrue(progressShows("学习进度（2/${bankSize(1)}）"))
        home.binding.imgReview.performClick()
        val review = next<DriveTestActivity>()
        assertTrue(TestServer.idleUntil { review.datas.isNotEmpty() })
        // Review lists only the question that was answered wrong.
        assertEquals(listOf(wrong.id), review.datas.map { it.id })

        home.binding.imgType.performClick()
        val again = next<DriveTestActivity>()
        // Reopening practice restores its tallies, and it resumes at page 1.
        assertTrue(TestServer.idleUntil { again.binding.tvError.text.toString() == "1" })
        assertEquals("1", again.binding.tvCorrect.text.toString())
        assertEquals(1, again.binding.vpList.currentItem)
    }

    @Test
    fun multipleChoiceIsRightWhateverTheOrderOfPicksAndStaysRight() {
        openHome()
        pickCar { it.llThree }
        progressShows("学习进度（0/${bankSize(2)}）")
        home.binding.imgType.performClick()
        val practice = next<DriveTestActivity>()
        assertTrue(TestServer.idleUntil { practice.datas.isNotEmpty() })
        // Finds the first multiple-choice question, whose answer contains a comma. If there is
        // none, the index is -1 and the list access below throws.
        val index = practice.datas.indexOfFirst { it.answer.contains(",") }
        // Takes the first two right indices; this throws if the answer has fewer than two.
        val (a, b) = rightOptions(practice.datas[index])
        val question = page(practice.binding.vpList, index)
        // Picks the options in reverse order and repeats a; the verdict must still be right.
        tap(question, b, a, a)
        // A multiple-choice question is judged only after imgSure confirms it.
        question.imgSure.performClick()
        looper.idle()
        assertEquals("1", practice.binding.tvCorrect.text.toString())
        assertEquals("0", practice.binding.tvError.text.toString())
        served("/api/jiakao/reportUserQuestionInfo", 1)

        backHome()
        progressShows("学习进度（1/${bankSize(2)}）")
        home.binding.imgType.performClick()
        val again = next<DriveTestActivity>()
        assertTrue(TestServer.idleUntil { again.datas.isNotEmpty() })
        // Reopened practice shows the tallies stored from the last session.
        assertEquals("1", again.binding.tvCorrect.text.toString())
        assertEquals("0", again.binding.tvError.text.toString())
    }

    @Test
    fun chapterPracticeKeepsItsOwnProgress() {
        openHome()
        home.binding.imgPractice.performClick()
        val chapters = next<SpecialPracticeActivity>()
        val list = chapters.binding.rvSpecial
        // Waits for at least three rows, since the row at position 2 is used.
        assertTrue(TestServer.idleUntil { (list.adapter?.itemCount ?: 0) > 2 })
        // Idles once more so the rows are laid out before a view holder is looked up.
        looper.idle()
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val practice = next<DriveTestActivity>()
        assertTrue(TestServer.idleUntil { practice.datas.isNotEmpty() })
        // Every loaded question belongs to that row's chapter, "交通安全违法行为及处罚".
        assertTrue(practice.datas.all { it.chapterContent == "交通安全违法行为及处罚" })
        val row = list.findViewHolderForAdapterPosition(2) as SpecialPracticeAdapter.MyViewHolder
        // The row's count equals the number of questions that practice loaded.
        assertEquals(practice.datas.size.toString(), row.tvCount.text.toString())
        val q = practice.datas[0]
        tap(page(practice.binding.vpList, 0), rightOptions(q)[0])
        served("/api/jiakao/reportUserQuestionInfo", 1)

        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val again = next<DriveTestActivity>()
        // Reopening the same chapter shows its own right answer kept.
        assertTrue(TestServer.idleUntil { again.binding.tvCorrect.text.toString() == "1" })
    }

    @Test
    fun mockExamEndsInItsResultAndItsMistakesCanBeReviewed() {
        openHome()
        pickCar { it.llThree }
        home.binding.imgTest.performClick()
        val examScreen = opened<DriveExamActivity>()
        val exam = examScreen.get()
        (exam.supportFragmentManager.findFragmentByTag("ExamTipsDialog") as ExamTipsDialog).binding.imgConfirm.performClick()
        assertTrue(TestServer.idleUntil { exam.datas.isNotEmpty() })
        // A copy of the list, so later changes to datas do not alter the walk.
        val questions = exam.datas.toList()
        questions.forEachIndexed { i, q ->
            assertEquals(i, exam.binding.vpList.currentItem)
            val current = page(exam.binding.vpList, i)
            // Only the first question is answered right; every other one gets a wrong option.
            if (i == 0) tap(current, *rightOptions(q).toIntArray()) else tap(current, wrongOption(q))
            if (q.answer.contains(",")) current.imgSure.performClick()
            // 600 ms of looper time lets the exam advance to the next page.
            looper.idleFor(Duration.ofMillis(600))
        }
        val result = next<DriveExamResultActivity>()
        // One right answer scores "2", the same 2 points per question checked in the passing test.
        assertEquals("2", result.binding.tvGrade.text.toString())
        assertEquals("不合格", result.binding.tvResult.text.toString())
        assertEquals("做对1道，做错${questions.size - 1}道", result.binding.tvResultDesc.text.toString())
        examScreen.pause().stop().destroy()
        val countdown = exam.binding.tvTime.text.toString()
        // The closed exam is idled for 46 minutes of looper time; its countdown text must not
        // change and main must start nothing.
        looper.idleFor(Duration.ofMinutes(46))
        assertEquals("the closed exam's timer stopped", countdown, exam.binding.tvTime.text.toString())
        assertNull(shadowOf(main.get()).nextStartedActivity)
        // Expects at least one mock-error report for each wrong answer.
        served("/api/jiakao/reportUserMockErrorQuestion", questions.size - 1)

        result.binding.rlError.performClick()
        val mistakes = next<DriveTestActivity>()
        assertTrue(TestServer.idleUntil { mistakes.datas.isNotEmpty() })
        // Compared as sets, so the order of the mistakes does not matter.
        assertEquals(questions.drop(1).map { it.id }.toSet(), mistakes.datas.map { it.id }.toSet())

        result.binding.rlContinue.performClick()
        val practice = next<DriveTestActivity>()
        // Continuing opens practice on "客车题库", the bank chosen with row llThree.
        assertEquals("客车题库", practice.binding.tvType.text.toString())
    }

    @Test
    fun mockExamOfSmallCarsAnsweredAllRightPasses() {
        openHome()
        home.binding.imgTest.performClick()
        val exam = opened<DriveExamActivity>().get()
        (exam.supportFragmentManager.findFragmentByTag("ExamTipsDialog") as ExamTipsDialog).binding.imgConfirm.performClick()
        assertTrue(TestServer.idleUntil { exam.datas.isNotEmpty() })
        val questions = exam.datas.toList()
        questions.forEachIndexed { i, q ->
            val current = page(exam.binding.vpList, i)
            tap(current, *rightOptions(q).toIntArray())
            if (q.answer.contains(",")) current.imgSure.performClick()
            looper.idleFor(Duration.ofMillis(600))
        }
        val result = next<DriveExamResultActivity>()
        // A pass needs at least 80 points at 2 points per question, so the bank must hold at least
        // 40 questions.
        assertTrue(questions.size * 2 >= 80)
        assertEquals("${questions.size * 2}", result.binding.tvGrade.text.toString())
        assertEquals("合格", result.binding.tvResult.text.toString())
        assertEquals("做对${questions.size}道，做错0道", result.binding.tvResultDesc.text.toString())
    }
}
