/*
 * Shows the theme-choice screen; clicking a view wired to openQuiz starts QuizActivity and passes
 * that view's tag text as the THEME extra.
 */
package com.example.quizfacil

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

class MainQuizActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_quiz)
    }

    fun openQuiz(view: View) {
        val theme = view.tag.toString()
        val intent = Intent(this, QuizActivity::class.java)
        intent.putExtra("THEME", theme)
        startActivity(intent)
    }
}
