/*
 * Presents one multiple-choice question chosen by the THEME extra and reports whether the picked
 * option is right. onCreate binds the views, then setupQuiz fills the question and the five radio
 * labels through setOptions and stores the right index in correctAnswer. After that, the button is
 * wired to checkAnswer. checkAnswer maps the checked radio id to an index from 0 to 4, compares it
 * with correctAnswer, shows a toast and closes the screen.
 */
package com.example.quizfacil

import android.os.Bundle
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

class QuizActivity : AppCompatActivity() {
    private lateinit var questionText: TextView
    private lateinit var optionsGroup: RadioGroup
    private lateinit var respondButton: Button
    /**
     * Index from 0 to 4 of the right option. Every theme branch sets it to 0, and an unmatched
     * theme keeps the default 0, so the first radio button always counts as right.
     */
    private var correctAnswer: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz)

        questionText = findViewById(R.id.questionText)
        optionsGroup = findViewById(R.id.optionsGroup)
        respondButton = findViewById(R.id.respondButton)

        // A missing extra becomes an empty string. It matches no theme, so the question and option
        // texts are left unset.
        val theme = intent.getStringExtra("THEME") ?: ""
        setupQuiz(theme)

        respondButton.setOnClickListener { checkAnswer() }
    }

    private fun setupQuiz(theme: String) {
        // Only these five tag values fill the screen; any other value changes nothing.
        when (theme) {
            "dragon_ball" -> {
                questionText.text = "Qual é o nome do protagonista de Dragon Ball?"
                setOptions("Goku", "Vegeta", "Gohan", "Piccolo", "Freeza")
                correctAnswer = 0
            }
            "naruto" -> {
                questionText.text = "Qual é o nome do protagonista de Naruto?"
                setOptions("Naruto Uzumaki", "Sasuke Uchiha", "Sakura Haruno", "Kakashi Hatake", "Jiraiya")
                correctAnswer = 0
            }
            "death_note" -> {
                questionText.text = "Qual o nome do protagonista de Death Note?"
                setOptions("Light Yagami", "L", "Misa Amane", "Ryuk", "Near")
                correctAnswer = 0
            }
            "programming" -> {
                questionText.text = "Qual linguagem é usada para desenvolvimento Android nativo?"
                setOptions("Kotlin", "Python", "JavaScript", "C++", "HTML")
                correctAnswer = 0
            }
            "one_piece" -> {
                questionText.text = "Qual é o nome do protagonista de One Piece?"
                setOptions("Monkey D. Luffy", "Roronoa Zoro", "Nami", "Usopp", "Sanji")
                correctAnswer = 0
            }
        }
    }

    private fun setOptions(opt1: String, opt2: String, opt3: String, opt4: String, opt5: String) {
        findViewById<RadioButton>(R.id.option1).text = opt1
        findViewById<RadioButton>(R.id.option2).text = opt2
        findViewById<RadioButton>(R.id.option3).text = opt3
        findViewById<RadioButton>(R.id.option4).text = opt4
        findViewById<RadioButton>(R.id.option5).text = opt5
    }

    private fun checkAnswer() {
        val selectedId = optionsGroup.checkedRadioButtonId
        var selectedOption = -1
        // A value of -1 means no radio button is checked. The toast asks for a choice, and the
        // screen stays open.
        if (selectedId == -1) {
            Toast.makeText(this, "Selecione uma opção!", Toast.LENGTH_SHORT).show()
            return
        }
        // For example, if option3 is checked, the index becomes 2, which differs from
        // correctAnswer 0, so the answer is judged wrong.
        if (selectedId == R.id.option1) selectedOption = 0
        else if (selectedId == R.id.option2) selectedOption = 1
        else if (selectedId == R.id.option3) selectedOption = 2
        else if (selectedId == R.id.option4) selectedOption = 3
        else if (selectedId == R.id.option5) selectedOption = 4

        if (selectedOption == correctAnswer) {
            Toast.makeText(this, "Resposta correta!", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "Resposta incorreta!", Toast.LENGTH_SHORT).show()
        }
        // The screen closes after either result, so each run answers just one question.
        finish()
    }
}
