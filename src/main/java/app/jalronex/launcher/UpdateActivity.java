/*
 * Shows update progress while bound to UpdateService. onCreate keeps the screen on, resets the
 * progress views, reads the update mode from the launching intent and binds through
 * serviceConnection. Replies from the service reach this activity through replyMessenger's
 * UpdateHandler. updateProgress rewrites the three status texts and switches the bar between
 * indeterminate and determinate. onDestroy releases the binding.
 */
package app.jalronex.launcher;

import strings.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.jalronex.game.R;

import app.net.StorageUtils;

import helpers.ConnectionCallback;
import app.update.UpdateHandler;
import helpers.UpdateMode;

import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

public class UpdateActivity extends AppCompatActivity {

    public boolean bound;
    public File downloadFile;
    /**
     * Set as replyTo on outgoing messages, so the service's answers are handled by UpdateHandler.
     */
    public final Messenger replyMessenger = new Messenger(new UpdateHandler(this));
    /**
     * Not assigned in this class, so onCreate takes the bindService branch whenever it is still
     * null.
     */
    public Messenger serviceMessenger;
    /**
     * Default only; onCreate replaces it with the mode named in the launching intent.
     */
    public UpdateMode updateMode = UpdateMode.AUTO;
    public final ConnectionCallback serviceConnection = new ConnectionCallback(this, 1);
    public long lastBackPressTime = 0;

    /**
     * The size values only reach the bar when the flag is true; otherwise the bar is put in
     * indeterminate mode. Values above Integer.MAX_VALUE do not survive the int cast.
     */
    public final void updateProgress(long maxVal, long newVal, boolean determinate) {
        // The three texts are reset on every call, whatever the flag.
        ProgressBar progressBar = findViewById(R.id.progressBar);


        MaterialTextView progressText = findViewById(R.id.progress);
        progressText.setText(StringDecoder.decode(-8784593828658187213L));

        MaterialTextView filenameText = findViewById(R.id.filename);
        filenameText.setText(StringDecoder.decode(-8784593824363219917L));

        MaterialTextView sizeText = findViewById(R.id.size);
        sizeText.setText(StringDecoder.decode(-8784593820068252621L));

        progressBar.setIndeterminate(!determinate);

        if (determinate) {
            progressBar.setMax((int) maxVal);
            progressBar.setProgress((int) newVal);
        }
    }

    @Override
    public final void onBackPressed() {
        // Example: presses 1500 ms apart close the activity, while presses 2500 ms apart show the
        // toast again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(this, StringDecoder.decode(-8784594236680080333L), Toast.LENGTH_LONG).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds content, or the framework
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_update);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Starts indeterminate with zeros until sizes are reported.
        updateProgress(0, 0, false);

        ((MaterialTextView)findViewById(R.id.update_state)).setText(StringDecoder.decode(-8784593871607860173L));
        ((MaterialTextView)findViewById(R.id.ahahaha)).setText(StorageUtils.nameLabel);

        // Retrieve update mode
        String modeName = getIntent().getStringExtra(StringDecoder.decode(-8784593781413546957L));
        // The extra must hold the exact name of an UpdateMode constant; valueOf throws for any
        // other name and for null.
        this.updateMode = UpdateMode.valueOf(modeName);

        // Bind to service
        if (serviceMessenger == null)
            bindService(new Intent(this, UpdateService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        else if (this.updateMode == UpdateMode.MANUAL) {
            // Only reached when a messenger already exists; replyTo lets the service answer code 7
            // through UpdateHandler.
            Message message = Message.obtain(null, 7);
            message.replyTo = replyMessenger;

            try {
                serviceMessenger.send(message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Releases the binding made by bindService in onCreate.
        unbindService(serviceConnection);
    }
}
