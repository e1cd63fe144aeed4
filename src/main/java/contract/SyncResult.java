/*
 * Holds one value that get() returns. The value is either the constructor argument or, from the
 * no-argument constructor, a NodeProviderBridge26 on API 26 and above or a NodeProviderBridge
 * below it, each given this instance. The static factories wrap accessibility CollectionInfo and
 * CollectionItemInfo objects chosen by API level.
 */
package contract;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import accessibility.NodeProviderBridge;
import accessibility.NodeProviderBridge26;

import holders.ValueHolder;

public class SyncResult implements ValueHolder {
	public final Object value;

	public SyncResult() {
		value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new NodeProviderBridge26(this) : new NodeProviderBridge(this);
	}

	public SyncResult(Object obj) {
		value = obj;
	}

	public static SyncResult obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
		// From Lollipop on, the selection mode is passed on; below it, the mode is dropped. In
		// both cases hierarchical is false.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			return new SyncResult(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
		} else {
			return new SyncResult(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false));
		}
	}

	public static SyncResult obtainCollectionItemInfo(int rowIndex, int columnIndex, int rowSpan, int columnSpan, boolean heading) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			return new SyncResult(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, columnIndex, rowSpan, columnSpan, heading));
		} else {
			// Below Lollipop the heading argument is ignored and false is passed instead.
			return new SyncResult(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, columnIndex, rowSpan, columnSpan, false));
		}
	}

	public AccessibilityNodeInfoCompat getColumnInfo(int idx) {
		return null;
	}

	public AccessibilityNodeInfoCompat getRowInfo(int idx) {
		return null;
	}

	public boolean performAction(int virtualViewId, int action, Bundle arguments) {
		return false;
	}

	@Override
	public Object get() {
		return value;
	}
}
