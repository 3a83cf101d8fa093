/*
 * Shows a WebView with JavaScript on, keeps links that Links.isAppUrl accepts inside it and sends
 * every other link to an external app. In onStart, a lock overlay is shown when
 * LockPolicy.shouldLock agrees. Its inputs are availability, the saved toggle, fresh launch, a
 * stop caused by an external link, and time since onStop. The options menu flips and saves the
 * toggle, and the unlock button hides the overlay after biometric success.
 */
package org.solsavex.generator;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

/** The app's one screen: its site in a WebView, under the app lock. */
public class MainActivity extends Activity {

    private static final String ENABLED_KEY = "lock_enabled";

    private WebView web;
    private View lock;
    private boolean enabled;
    /**
     * True only for the first onStart after a launch without saved state; an activity recreated
     * from saved state starts with it false.
     */
    private boolean forced;
    /**
     * Set once an external link has opened, so leaving for the other app is not counted as an
     * absence by the next onStart.
     */
    private boolean suppressed;
    private long stoppedAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        enabled = LockPolicy.defaultEnabled(getPreferences(MODE_PRIVATE).getBoolean(ENABLED_KEY, false));
        forced = savedInstanceState == null;
        // Seeding the time here makes the first onStart measure from creation rather than from
        // device boot.
        stoppedAt = SystemClock.elapsedRealtime();
        lock = findViewById(R.id.lock);
        findViewById(R.id.unlock).setOnClickListener(v -> unlock());
        web = findViewById(R.id.web);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (Links.isAppUrl(url)) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    // Set only after startActivity succeeds; when no app handles the link, a toast
                    // shows and the flag stays false.
                    suppressed = true;
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(MainActivity.this, R.string.no_app_for_link, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        });
        web.loadUrl("https://portal.example/");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Passes whether the current page is an app URL and whether lock-task mode is on.
        boolean available = LockPolicy.isAvailable(Links.isAppUrl(web.getUrl()),
                getSystemService(ActivityManager.class).getLockTaskModeState() != ActivityManager.LOCK_TASK_MODE_NONE);
        if (LockPolicy.shouldLock(available, enabled, forced, suppressed, SystemClock.elapsedRealtime() - stoppedAt)) {
            lock.setVisibility(View.VISIBLE);
        }
        // Both flags are cleared whether or not the overlay appeared, so each affects only this
        // one check.
        forced = false;
        suppressed = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        stoppedAt = SystemClock.elapsedRealtime();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.lock_settings_switch).setCheckable(true).setChecked(enabled);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only one item is ever added, so any selection flips the flag; apply saves it for the
        // next onCreate to read.
        enabled = !enabled;
        item.setChecked(enabled);
        getPreferences(MODE_PRIVATE).edit().putBoolean(ENABLED_KEY, enabled).apply();
        Toast.makeText(this, enabled ? R.string.lock_enabled_toast : R.string.lock_disabled_toast,
                Toast.LENGTH_SHORT).show();
        return true;
    }

    private void unlock() {
        new BiometricPrompt.Builder(this)
                .setTitle(getString(R.string.lock_prompt_title))
                .setSubtitle(getString(R.string.lock_prompt_subtitle))
                .setNegativeButton(getString(R.string.lock_prompt_cancel), getMainExecutor(), (dialog, which) -> { })
                .build()
                .authenticate(new CancellationSignal(), getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        // Only a successful authentication hides the overlay; onStart never hides
                        // it.
                        lock.setVisibility(View.GONE);
                    }
                });
    }
}
