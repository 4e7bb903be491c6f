package app.handler;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The AppCompat base of the app's activities (ProgressActivity up to BaseActivity).
 */
public abstract class AppCompatBaseActivity extends AppCompatActivity {
}
