/*
 * Checks three result helpers under Robolectric. For PermissionsContract and IntentContract each
 * test walks the contract's steps in order: createIntent builds the launch intent,
 * createSynchronousResult decides whether an answer exists without launching, and parseResult
 * turns a result code and intent into the answer. The last test checks SyncResult's static
 * factories and that the provider from an overriding subclass calls into its overrides.
 */
package contract;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ContractsTest {
    private static final String CAMERA = "android.permission.CAMERA";
    private static final String AUDIO = "android.permission.RECORD_AUDIO";

    @Test
    public void permissionsContractRequestsAnswersOnlyWhenAllGrantedAndParsesResult() {
        // A created activity serves as the context whose permission state the contract checks.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).create().get();
        PermissionsContract contract = new PermissionsContract();
        String[] both = { CAMERA, AUDIO };

        Intent request = contract.createIntent(activity, both);
        // The action and extra keys are those of the androidx permission request.
        assertEquals("androidx.activity.result.contract.action.REQUEST_PERMISSIONS", request.getAction());
        assertArrayEquals(both, request.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS"));

        // With only CAMERA granted the synchronous result is null, so the request has to be
        // launched; an empty array still answers at once with an empty map.
        Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        assertNull(contract.createSynchronousResult(activity, both));
        assertEquals(Collections.emptyMap(), contract.createSynchronousResult(activity, new String[0]).get());
        Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(AUDIO);
        Map<String, Boolean> granted = new LinkedHashMap<>();
        granted.put(CAMERA, true);
        granted.put(AUDIO, true);
        // Once both are granted the answer comes synchronously, each mapped to true; Map.equals
        // ignores insertion order.
        assertEquals(granted, contract.createSynchronousResult(activity, both).get());

        // Three names but only two grant codes: 0 is PackageManager.PERMISSION_GRANTED and -1
        // PERMISSION_DENIED, and "extra", which has no code, is left out of the answer.
        Intent answer = new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[] { CAMERA, AUDIO, "extra" })
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[] { 0, -1 });
        granted.put(AUDIO, false);
        // -1 is Activity.RESULT_OK; code 0 (RESULT_CANCELED) or a null intent gives an empty map.
        assertEquals(granted, contract.parseResult(answer, -1));
        assertEquals(Collections.emptyMap(), contract.parseResult(answer, 0));
        assertEquals(Collections.emptyMap(), contract.parseResult(null, -1));
    }

    @Test
    public void startForResultHandsBackIntentAndCode() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).create().get();
        IntentContract contract = new IntentContract();
        Intent intent = new Intent("some.action");

        // The intent passes through unchanged, there is no synchronous answer, and parseResult
        // wraps the code with that same intent.
        assertSame(intent, contract.createIntent(activity, intent));
        assertNull(contract.createSynchronousResult(activity, intent));
        ActivityResult result = (ActivityResult) contract.parseResult(intent, 7);
        assertEquals(7, result.getResultCode());
        assertSame(intent, result.getData());
    }

    @Test
    public void syncResultCarriesCollectionInfosAndItsProviderReachesItsMethods() {
        // The arguments are rows, columns and selection mode, read back from the framework object
        // that get() returns.
        AccessibilityNodeInfo.CollectionInfo info =
                (AccessibilityNodeInfo.CollectionInfo) SyncResult.obtainCollectionInfo(3, 4, 2).get();
        assertEquals(3, info.getRowCount());
        assertEquals(4, info.getColumnCount());
        assertEquals(2, info.getSelectionMode());
        AccessibilityNodeInfo.CollectionItemInfo item =
                (AccessibilityNodeInfo.CollectionItemInfo) SyncResult.obtainCollectionItemInfo(1, 2, 3, 4, true).get();
        assertEquals(1, item.getRowIndex());
        assertEquals(2, item.getRowSpan());
        assertEquals(3, item.getColumnIndex());
        assertEquals(4, item.getColumnSpan());
        assertTrue(item.isHeading());

        // get() on this subclass gives a framework provider: createAccessibilityNodeInfo(5)
        // returns the node from getColumnInfo(5), performAction is passed through with its
        // arguments, and findFocus, not overridden here, gives null.
        AccessibilityNodeProvider provider = (AccessibilityNodeProvider) new SyncResult() {
            @Override
            public AccessibilityNodeInfoCompat getColumnInfo(int idx) {
                AccessibilityNodeInfoCompat node = AccessibilityNodeInfoCompat.obtain();
                node.setText("node " + idx);
                return node;
            }

            @Override
            public boolean performAction(int virtualViewId, int action, android.os.Bundle arguments) {
                return virtualViewId == 5 && action == AccessibilityNodeInfo.ACTION_CLICK;
            }
        }.get();
        assertEquals("node 5", provider.createAccessibilityNodeInfo(5).getText().toString());
        assertNull(provider.findFocus(AccessibilityNodeInfo.FOCUS_INPUT));
        assertTrue(provider.performAction(5, AccessibilityNodeInfo.ACTION_CLICK, null));
    }
}
