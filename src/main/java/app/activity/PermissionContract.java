/*
 * Implements ActivityResultContract in one class for several contract types, dispatched on kind in
 * each of the three overrides. createIntent builds the launch intent. getSynchronousResult lets
 * the permission kind skip launching when every permission is already granted. parseResult turns
 * the returned code and intent into a Boolean, an ActivityResult or a map from permission to
 * grant. Each branch casts its input directly, so the kind given to the constructor must match the
 * input type the caller supplies, or a ClassCastException is thrown.
 */
package app.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContract;

import app.result2.ActivityResult;
import app.result2.IntentSenderRequest;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

import runtime.Intrinsics;
import collections.CollectionUtils;
import collections.MapUtils;

/**
 * Activity result contracts selected by kind: 0 asks to enable Bluetooth, 1 launches an intent
 * sender request, 2 requests permissions, any other passes the given intent through.
 */
public final class PermissionContract extends ActivityResultContract {      

      public PermissionContract(int i) {
          this.kind = i;
      }

      public final int kind;

      @Override
      public final Intent createIntent(Context context, Object inp) {
          int i = this.kind;
          switch (i) {
            case 0:
              ((Number) inp).intValue();
              return new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
            case 1:
              IntentSenderRequest intentSenderRequest = (IntentSenderRequest) inp;
              Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
            Intent fillInIntent = intentSenderRequest.fillInIntent;
            if (fillInIntent != null) {
                Bundle bundleExtra = fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                if (bundleExtra != null) {
                    intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", bundleExtra);
                    // The options bundle moves from the fill-in intent to the outer launch intent,
                    // so it travels on the launch intent instead of the fill-in.
                    fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    // When the fragment flag is also set, the request is rebuilt without any
                    // fill-in intent, keeping only the sender, flag mask and flag values.
                    if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                        IntentSender intentSender = intentSenderRequest.intentSender;
                        Intrinsics.checkNotNullParameter(intentSender, "intentSender");
                        intentSenderRequest = new IntentSenderRequest(intentSender, null, intentSenderRequest.flagsMask, intentSenderRequest.flagsValues);
                    }
                }
            }
            intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", intentSenderRequest);
            // Level 2 is verbose, so the created intent is logged only when verbose logging is
            // enabled for the FragmentManager tag.
            if (Log.isLoggable("FragmentManager", 2)) {
                Log.v("FragmentManager", "CreateIntent created the following intent: " + intent);
            }
            return intent;
            case 2:
              String[] strArr = (String[]) inp;
                Intrinsics.checkNotNullParameter(strArr, "input");
                Intent s = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", strArr);
                Intrinsics.checkNotNullExpressionValue(s, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
                return s;
            default:
              Intent i_ = (Intent) inp;
                Intrinsics.checkNotNullParameter(i_, "input");
                return i_;
          }
      }


      @Override
      public SynchronousResult getSynchronousResult(Context context, Object input) {
          int kind = this.kind;
          switch (kind) {
            case 2:
              String[] ip = (String[]) input;
              Intrinsics.checkNotNullParameter(ip, "input");
              // An empty permission array resolves at once to an empty map, so nothing is
              // launched.
              if (ip.length == 0) {
                  return new SynchronousResult(MapsKt.emptyMap());
              }
              // Any missing permission means the request has to be launched.
              for (String permission : ip) {
                  if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                  return null;
              }
            }
            int mapCapacity = MapUtils.mapCapacity(ip.length);
            // The capacity is raised to 16 whenever mapCapacity gives less.
            if (mapCapacity < 16) mapCapacity = 16;
            // Every permission is already granted at this point, so each one maps to true in
            // request order, which LinkedHashMap keeps.
            Map map2 = new LinkedHashMap(mapCapacity);
            for (String element : ip) {
                map2.put(element, Boolean.TRUE);
            }
            return new SynchronousResult(map2);
            default:
              return super.getSynchronousResult(context, input);
          }
      }
      @Override
      public final Object parseResult(int i, Intent intent) {
          int i_ = this.kind;
          switch (i_) {
            case 0:
              // Only RESULT_OK (-1) counts as success; any other code, including a cancel, yields
              // false.
              return i == -1;
            case 1:
              return new ActivityResult(intent, i);
            case 2:
              ArrayList pairs;
              Map map = MapsKt.emptyMap();
            // A code other than OK, or missing data, yields an empty map rather than entries
            // marked as denied.
            if (i != -1 || intent == null) {
                return map;
            }
            String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (grantResults == null || permissions == null) {
                return map;
            }
            ArrayList grantedList = new ArrayList(grantResults.length);
            for (int result : grantResults) {
                // Grant result 0 is PERMISSION_GRANTED, so an entry becomes true only when that
                // permission was granted.
                grantedList.add(result == 0);
            }
            ArrayList permissionList = (ArrayList) ArraysKt.toMutableList(permissions);
            Iterator it = permissionList.iterator();
            Iterator it2 = grantedList.iterator();
            pairs = new ArrayList(Math.min(CollectionUtils.collectionSizeOrDefault(permissionList, 10), CollectionUtils.collectionSizeOrDefault(grantedList, 10)));
            // Names and results are paired by position, and pairing stops at the shorter list. For
            // example, 3 names with 2 results give a 2-entry map.
            while (it.hasNext() && it2.hasNext()) {
                pairs.add(new Pair(it.next(), it2.next()));
        }
        return MapUtils.toMap(pairs);
          default:
            return new ActivityResult(intent, i);
          }
      }
    }
