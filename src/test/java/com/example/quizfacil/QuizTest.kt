/*
 * Robolectric tests that check the launcher opens the theme menu, that a theme button starts the
 * quiz with its theme, and how the quiz screen and answer button respond. Menu buttons are found
 * by view tags matching the theme keys, and the theme travels to the quiz as the THEME string
 * extra. Each quiz check builds its own activity, so no test shares state with another.
 */
package com.example.quizfacil

import android.content.Intent
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuizTest {
    private val themes = listOf("dragon_ball", "naruto", "death_note", "programming", "one_piece")

    /**
     * setup() drives the activity through create, start and resume, so views are filled before any
     * assertion.
     */
    private fun quiz(theme: String?) =
        Robolectric.buildActivity(QuizActivity::class.java, Intent().putExtra("THEME", theme)).setup().get()

    @Test fun launcherStartsMenu() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainQuizActivity::class.java.name, intent.component!!.className)
        val menu = Robolectric.buildActivity(MainQuizActivity::class.java, intent).setup().get()
        // Counts how many of the five theme tags resolve to a Button, so every theme needs its own
        // tagged button.
        assertEquals(5, themes.count { menu.window.decorView.findViewWithTag<Button>(it) != null })
    }

    @Test fun themeButtonOpensQuiz() {
        val menu = Robolectric.buildActivity(MainQuizActivity::class.java).setup().get()
        menu.window.decorView.findViewWithTag<Button>("naruto").performClick()
        // Robolectric records the started intent instead of launching it, which lets the extra be
        // read back.
        val started = shadowOf(menu).nextStartedActivity
        assertEquals(QuizActivity::class.java.name, started.component!!.className)
        assertEquals("naruto", started.getStringExtra("THEME"))
    }

    @Test fun quizShowsThemeOrDefaults() {
        val q = quiz("one_piece")
        assertEquals("Qual é o nome do protagonista de One Piece?", q.findViewById<TextView>(R.id.questionText).text)
        assertEquals("Sanji", q.findViewById<RadioButton>(R.id.option5).text)
        // A null theme must fall back to the placeholder question and option texts.
        val d = quiz(null)
        assertEquals("Pergunta", d.findViewById<TextView>(R.id.questionText).text)
        assertEquals("Opção 1", d.findViewById<RadioButton>(R.id.option1).text)
    }

    @Test fun answers() {
        // Option 0 means leaving every option unchecked, which exercises the empty-answer toast.
        for ((option, toast) in listOf(R.id.option1 to "Resposta correta!", R.id.option3 to "Resposta incorreta!", 0 to "Selecione uma opção!")) {
            val q = quiz("programming")
            if (option != 0) q.findViewById<RadioButton>(option).isChecked = true
            q.findViewById<Button>(R.id.respondButton).performClick()
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            // The activity should finish after any chosen answer, right or wrong, but stay open
            // when none is selected.
            assertEquals(option != 0, q.isFinishing)
        }
    }
}
