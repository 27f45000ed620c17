/*
 * An activity with no code of its own, which the splash screen test expects to be started.
 */
package org.welnetro.kridant;

import android.support.v7.app.AppCompatActivity;

public class Home extends AppCompatActivity {
}
