/*
 * Runs a ten-question multiple-choice quiz on one screen and hands the score to a results screen.
 * onCreate loads an ad, binds the four radio buttons, fills the question and answer tables and
 * shows question 0. Each press of the next button goes through onNextButtonClick, which scores the
 * checked option. It then either advances questionNumber and relabels the same four buttons or,
 * after the last question, calls resultPage. The score travels as a decimal string under
 * EXTRA_MESSAGE, which ResultsPageActivity reads back.
 */
package seldanex.fnafquiz;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainQuiz extends AppCompatActivity {

    private String[] questions;
    /**
     * Indexed as answers[option][question]: each inner array holds one button's labels across all
     * questions, so every inner array needs as many entries as questions has.
     */
    private String[][] answers;
    /**
     * Holds the option index, 0 to 3, of the right answer for each question, one entry per
     * question; for example, entry 1 for question 0 points at answers[1][0].
     */
    private int[] correctAnswer;
    /**
     * Zero-based index of the question on screen; it never goes past questions.length - 1.
     */
    private int questionNumber;
    private int numberCorrect;

    private RadioButton answer1B;
    private RadioButton answer2B;
    private RadioButton answer3B;
    private RadioButton answer4B;
    private Button nextButton;
    private TextView questionText;
    private RadioGroup answerGroup;

    /**
     * Intent extra key shared with ResultsPageActivity for the score string.
     */
    public static final String EXTRA_MESSAGE = "kitkat.fnafquiz.MESSAGE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_quiz);


        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        questionText = findViewById(R.id.questionText);
        answerGroup = findViewById(R.id.answerGroup);
        answer1B = findViewById(R.id.answer1);
        answer2B = findViewById(R.id.answer2);
        answer3B = findViewById(R.id.answer3);
        answer4B = findViewById(R.id.answer4);

        nextButton = findViewById(R.id.nextButton);

        questions = new String[] {
                "How many nights do you stay at Freddy's in the first game?",
                "What kind of animal is Freddy supposed to be?",
                "How many games are there in the series?",
                "What is name of the main protagonist in FNAF 1?",
                "What character from FNAF 1 is Mangle based on?",
                "How many animatronics reside in Freddy Fazbear's Pizza?",
                "What is the pay for surviving all the nights in FNAF 1?",
                "Who was behind the bite of '87 the man on the phone refers to in FNAF 1?",
                "How many nights does phone guy survive in FNAF?",
                "What year does FNAF 2 take place?"
        };

        answers = new String[][] {
                {"4", "Bear", "2", "Mike Schmidt", "Freddy", "3", "$120", "Freddy", "4", "2015"},
                {"5", "Dog", "1", "Eddie Fargo", "Chica", "4", "$60", "Bonnie", "3", "1979"},
                {"6", "Chicken", "6", "Jeremy Micheals", "Foxy", "None", "A free meal at Fazbear's", "Chica", "2", "1994"},
                {"7", "Bunny", "4", "Eddie Schmidt", "Bonnie", "6", "Unknown", "Foxy", "He never dies", "1987"}
        };

        correctAnswer = new int[] {1, 0, 3, 0, 2, 1, 0, 3, 1, 3};

        questionNumber = 0;
        numberCorrect = 0;

        // Shows question 0 here; later questions use the same relabeling inside onNextButtonClick.
        questionText.setText(questions[questionNumber]);
        answer1B.setText(answers[0][questionNumber]);
        answer2B.setText(answers[1][questionNumber]);
        answer3B.setText(answers[2][questionNumber]);
        answer4B.setText(answers[3][questionNumber]);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextButtonClick();
            }
        });
    }

    void onNextButtonClick() {

        // A press with no option checked is ignored, so a question cannot be skipped and a blank
        // answer is never scored.
        if (answerGroup.getCheckedRadioButtonId() != View.NO_ID) {

            RadioButton checkedAnswer = findViewById(answerGroup.getCheckedRadioButtonId());
            // Scores by comparing the checked button's label with the correct option's text, not
            // by which button is checked, which works because the four labels of each question
            // differ. Example: for question 0, correctAnswer gives 1, answers[1][0] is "5", so
            // checking the button labelled "5" adds one.
            if (checkedAnswer.getText().toString().equals(answers[correctAnswer[questionNumber]][questionNumber])) {
                numberCorrect++;
            }
            checkedAnswer.setChecked(false);

            // On the last question the index stays put and the results screen replaces the quiz.
            if (questionNumber + 1 < questions.length) {
                questionNumber++;
                questionText.setText(questions[questionNumber]);
                answer1B.setText(answers[0][questionNumber]);
                answer2B.setText(answers[1][questionNumber]);
                answer3B.setText(answers[2][questionNumber]);
                answer4B.setText(answers[3][questionNumber]);
            } else {
                resultPage();
            }
            // Clears the group so the next question starts with nothing checked.
            answerGroup.clearCheck();
        }
    }

    /**
     * Sends the score as text, opens the results screen and finishes this activity so Back does
     * not return to a completed quiz.
     */
    public void resultPage() {
        Intent intent = new Intent(this, ResultsPageActivity.class);
        String finalData = "" + numberCorrect;
        intent.putExtra(EXTRA_MESSAGE, finalData);
        startActivity(intent);
        finish();
    }
}
