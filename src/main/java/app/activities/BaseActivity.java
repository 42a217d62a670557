package app.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's activity base: the hint buttons show rewarded ads only from an activity of this type.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
