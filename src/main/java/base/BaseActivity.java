package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Parent of the Home and Category screens. It adds nothing to AppCompatActivity.
 */
public class BaseActivity extends AppCompatActivity {
}
