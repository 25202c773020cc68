/*
 * Shows a rank and a description for the score received from MainQuiz. The score arrives as a
 * string extra, is parsed to an int, and is mapped to one index shared by the parallel ranks and
 * descs arrays.
 */
package seldanex.fnafquiz;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

public class ResultsPageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results_page);

        Intent intent = getIntent();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        String data = intent.getStringExtra(MainQuiz.EXTRA_MESSAGE);

        // The extra must be a decimal integer string; Integer.parseInt throws
        // NumberFormatException otherwise, including for null.
        int results = Integer.parseInt(data);

        String[] ranks = {
                "Expert", "Educated", "Familiar", "Clueless"
        };

        String[] descs = {
                "You know everything there is to know about FNAF!",
                "You know more than the average person about FNAF!",
                "You know about the game but aren't super educated about it.",
                "You have no idea what FNAF is..."
        };

        // Relies on the toolbar installed above as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        int i;

        // Ranges: 10 is Expert, 6 to 9 Educated, 2 to 5 Familiar, anything lower Clueless; a score
        // of 7 fails the first test and passes results >= 6, giving index 1.
        if (results == 10) {
            i = 0; //Expert
        } else if (results >= 6) {
            i = 1; //Educated
        } else if (results >= 2) {
            i = 2; //Familiar
        } else {
            i = 3; //Clueless
        }

        ((TextView) findViewById(R.id.resultName)).setText(ranks[i]);
        ((TextView) findViewById(R.id.resultDesc)).setText(descs[i]);

    }

}
