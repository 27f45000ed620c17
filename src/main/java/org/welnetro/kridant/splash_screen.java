/*
 * Splash activity that loads data on a background thread into public static arrays: first an
 * alphabet index from a bundled asset, then the word list from a database. A determinate FAB shows
 * progress in steps of 20, with short sleeps between stages. A click moves on to Home only after
 * the loader has finished both reads and set the extract flag. Database read errors are printed
 * and skipped, so loading still ends with whatever rows were stored.
 */
package org.welnetro.kridant;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import mbanje.kurt.fabbutton.FabButton;

public class splash_screen extends AppCompatActivity     {

    /**
     * Fixed capacity for words: read() stores each row at its id minus one, so id 1 lands in
     * words[0] and id 275 in words[274]; an id outside 1..275 throws and ends the read early.
     */
    public static final int NumberOfWords = 275;
    public static final int NumberOfAlphabets = 8;
    public static Word[] words = new Word[NumberOfWords];
    /**
     * Parallel with alphaPosition: index i holds the letter and the position taken from line i of
     * the asset, so the asset must have at most 8 lines.
     */
    public static String[] alphabets = new String[NumberOfAlphabets];
    public static int[] alphaPosition = new int[NumberOfAlphabets];
    public static DBHelper myDb;

    private FabButton fabButton;
    /**
     * Written by the loader thread and read by the click handler; it becomes true only after both
     * loads have run.
     */
    private boolean extract = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);
        fabButton = findViewById(R.id.determinate);
        fabButton.showProgress(true);
        // Progress will start to change as soon as the activity starts.
        // Listen for button clicks.
        fabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made before loading finishes are ignored, so the user stays on the splash
                // screen.
                if (extract) {
                    Intent i = new Intent(splash_screen.this, Home.class);
                    startActivity(i);
                    finish();
                }
            }
        });

        // Load the data in the background and update the progress value.
        new Thread() {
            public void run() {
                try {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fabButton.setProgress(20);
                        }
                    });

                    readAlphabets();
                    Thread.sleep(100);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fabButton.setProgress(40);
                        }
                    });

                    Thread.sleep(100);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fabButton.setProgress(60);
                        }
                    });
                    read();
                    Thread.sleep(100);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fabButton.setProgress(80);
                        }
                    });
                    Thread.sleep(100);
                    // The flag is set before the final 100% update is posted, so a click can
                    // navigate just before the bar shows full.
                    extract = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fabButton.setProgress(100);
                        }
                    });

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    public void read()
    {
        try {
            myDb = new DBHelper(this);
            Cursor rs=myDb.getWords();
            int i = 0;
            // The loop reads from the cursor's current position without first moving it to the
            // first row.
            while(!rs.isAfterLast()){
                // Column 0 holds the numeric id as text, and column 1 holds the word.
                i = Integer.parseInt(rs.getString(0));
                words[i - 1] = new Word(i-1, rs.getString(1));
                rs.moveToNext();
            }
            rs.close();

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    public void readAlphabets(){
        BufferedReader reader;
        int i = 0;
        try (final InputStream file = getAssets().open("alphabets.txt")) {
            reader = new BufferedReader(new InputStreamReader(file, "UTF-8"));
            String line;
            // Each line holds a letter and its position, separated by a comma.
            while((line = reader.readLine()) != null)
            {
                // A line "a,1" gives alphabets[i] = "a" and alphaPosition[i] = 1; a line without a
                // comma makes result[1] throw.
                String[] result = line.split(",");
                alphabets[i] = result[0];
                alphaPosition[i] = Integer.parseInt(result[1]);
                i++;
            }
            System.out.println("alpha"+i);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
