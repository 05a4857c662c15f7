// Stand-in for AndroidX's AppCompatActivity: the activity base of MainActivity.
package f;

import android.app.Activity;

public class m_2 extends Activity {
}
