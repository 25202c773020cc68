/*
 * Robolectric tests drive the quiz through its screens. The first test finds the launcher activity
 * and checks that it opens on the first question. The second answers all ten questions and checks
 * the score passed to the results screen. The third feeds scores to the results screen and checks
 * each rank and its Up navigation. The helpers `text` and `assertOptions` read view text by id.
 */
package seldanex.fnafquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Row order of the answer buttons: a pick of 0 to 3 indexes this array.
     */
    private static final int[] ANSWER_IDS = {R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4};

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Expects at least four options and compares them to the rows in order.
     */
    private static void assertOptions(Activity activity, String... options) {
        for (int i = 0; i < ANSWER_IDS.length; i++) {
            assertEquals(options[i], text(activity, ANSWER_IDS[i]));
        }
    }

    @Test
    public void launcherOpensQuizOnFirstQuestion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the launcher from the package, not naming MainQuiz, tests what the manifest
        // declares.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity quiz = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        assertTrue(quiz instanceof MainQuiz);
        assertTrue(text(quiz, R.id.questionText).startsWith("How many nights"));
        assertOptions(quiz, "4", "5", "6", "7");
        assertEquals("Next", text(quiz, R.id.nextButton));
    }

    @Test
    public void tenAnswersCountRightPicksAndOpenResults() {
        MainQuiz quiz = Robolectric.buildActivity(MainQuiz.class).setup().get();
        RadioGroup group = quiz.findViewById(R.id.answerGroup);
        String first = text(quiz, R.id.questionText);

        // Next with no answer checked must leave the same question showing.
        quiz.findViewById(R.id.nextButton).performClick();
        assertEquals(first, text(quiz, R.id.questionText));

        // Right picks are rows 1, 0, 3, 0, 2, 1, 0, 3, 1, 3: questions 3, 6 and 10 are answered wrong.
        int[] picks = {1, 0, 0, 0, 2, 2, 0, 3, 1, 0};
        for (int i = 0; i < picks.length; i++) {
            quiz.findViewById(ANSWER_IDS[picks[i]]).performClick();
            quiz.findViewById(R.id.nextButton).performClick();
            // An id of -1 means nothing is checked, so each new question starts with no answer
            // carried over.
            assertEquals(-1, group.getCheckedRadioButtonId());
            // After the first Next, the second question's options are showing.
            if (i == 0) {
                assertOptions(quiz, "Bear", "Dog", "Chicken", "Bunny");
            }
        }

        // The shadow records the started Intent instead of launching it.
        Intent results = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ResultsPageActivity.class.getName(), results.getComponent().getClassName());
        // Seven of the ten picks match the right rows, and the count travels as the string "7".
        assertEquals("7", results.getStringExtra(MainQuiz.EXTRA_MESSAGE));
        // The finished quiz closes, so Back cannot reach its last question to be answered again.
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void resultsRankEachCountWithUpToQuiz() {
        // Each row holds a score, the expected rank name and the start of its description, with
        // one score per rank.
        String[][] cases = {
                {"10", "Expert", "You know everything"},
                {"6", "Educated", "You know more"},
                {"2", "Familiar", "You know about"},
                {"0", "Clueless", "You have no idea"}
        };
        for (String[] c : cases) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultsPageActivity.class)
                    .putExtra(MainQuiz.EXTRA_MESSAGE, c[0]);
            ResultsPageActivity results = Robolectric.buildActivity(ResultsPageActivity.class, intent).setup().get();

            assertEquals(c[1], text(results, R.id.resultName));
            assertTrue(text(results, R.id.resultDesc).startsWith(c[2]));
            // Up arrow shown: the DISPLAY_HOME_AS_UP bit is set in the display options.
            assertTrue((results.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

            assertEquals(MainQuiz.class.getName(),
                    results.getSupportParentActivityIntent().getComponent().getClassName());
        }
    }
}
