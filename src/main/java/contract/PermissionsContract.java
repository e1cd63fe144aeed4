/*
 * Requests runtime permissions as an activity-result contract. createIntent packs the names into a
 * request intent. createSynchronousResult answers at once when every name is already granted.
 * parseResult turns the returned names and grant codes into a map from each permission name to a
 * Boolean.
 */
package contract;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionsContract extends ResultContract {
	@Override
	public final Intent createIntent(ComponentActivity activity, Object input) {
		String[] permArray = (String[]) input;
		Intrinsics.checkNotNullParameter(activity, "context");
		Intrinsics.checkNotNullParameter(permArray, "input");
		Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permArray);
		Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
		return intent;
	}

	@Override
	public final SyncResult createSynchronousResult(ComponentActivity activity, Object input) {
		String[] inputArray = (String[]) input;
		Intrinsics.checkNotNullParameter(activity, "context");
		Intrinsics.checkNotNullParameter(inputArray, "input");
		// An empty request resolves at once to an empty map.
		if (inputArray.length == 0) {
			return new SyncResult(MapsKt.emptyMap());
		}

		boolean allPermissionsGranted;
		int i = 0;
		// Stops at the first permission not granted. The flag is reset to true on each pass, so it
		// stays true only when the index runs past the end.
		while (true) {
			allPermissionsGranted = true;
			if (i >= inputArray.length) {
				break;
			} else if (!(ContextCompat.checkSelfPermission(activity, inputArray[i])
					== PackageManager.PERMISSION_GRANTED)) {
				allPermissionsGranted = false;
				break;
			} else {
				i ++;
			}
		}

		// Stays null when any permission is missing, so no immediate result is given.
		SyncResult permReq = null;
		if (allPermissionsGranted) {
			int mapCapacity = MapsKt.mapCapacity(inputArray.length);

			// The capacity is never below 16; for example, two permissions give mapCapacity 3,
			// which is raised to 16.
			if (mapCapacity < 16) {
				mapCapacity = 16;
			}

			Map result = new LinkedHashMap(mapCapacity);
			for (String permission : inputArray) {
				result.put(permission, true);
			}

			permReq = new SyncResult(result);
		}

		return permReq;
	}

	@Override
	public final Object parseResult(Intent intent, int resultCode) {
		Map result = MapsKt.emptyMap();

		// Any code other than RESULT_OK, a null intent or a missing extra gives an empty map.
		if (resultCode == Activity.RESULT_OK && intent != null) {
			String[] names = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
			int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");

			if (grantResults != null && names != null) {
				// A grant code becomes true only when it equals PERMISSION_GRANTED; any other code
				// gives false.
				ArrayList granted = new ArrayList(grantResults.length);
				int length = grantResults.length;

				int j = 0;

				while (j < length) {
					granted.add(grantResults[j] == PackageManager.PERMISSION_GRANTED);
					j++;
				}

				ArrayList permissionsList = new ArrayList(ArraysKt.asList(names));
				Iterator nameIterator = permissionsList.iterator();
				Iterator grantIterator = granted.iterator();
				ArrayList zippedPermissions = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(permissionsList, 10), CollectionsKt.collectionSizeOrDefault(granted, 10)));

				// Names and grants are paired by position, and pairing stops at the shorter list,
				// so extras are dropped. For names [A, B] with codes [granted, denied], the map is
				// A→true, B→false. A repeated name keeps its later value.
				while (nameIterator.hasNext() && grantIterator.hasNext()) {
					Object permission = nameIterator.next();
					Object grant = grantIterator.next();
					zippedPermissions.add(new kotlin.Pair(permission, grant));
				}

				result = MapsKt.toMap(zippedPermissions);
			}
		}

		return result;
	}
}
