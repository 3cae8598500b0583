package app.booster.core;

import androidx.appcompat.app.AppCompatActivity;

/** The app's screens are AppCompat activities, with the support action bar. */
public class BaseActivity extends AppCompatActivity {
}
