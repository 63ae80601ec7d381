/*
 * Sends a badge-count intent as explicit broadcasts to each receiver that can handle it.
 * applyBadgeCount first tries a copy retargeted to a generic badge action and falls back to the
 * caller's intent if no receiver resolves. sendBadgeIntent resolves receivers through
 * getBroadcastReceivers and throws ComponentStateException when there are none.
 */
package app.badge;

import service.component.ComponentStateException;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.List;

public abstract class BadgeIntents {

    public static List<ResolveInfo> getBroadcastReceivers(Context context, Intent intent) {
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        // A null result from the package manager is turned into an empty list, so callers only
        // need to check the size.
        if (resolveInfos == null) {
            return Collections.emptyList();
        }
        return resolveInfos;
    }

    public static void applyBadgeCount(Context context, Intent badgeIntent) throws ComponentStateException {
        // The action is changed on a copy, so the caller's intent keeps its own action for the
        // fallback.
        Intent intent = new Intent(badgeIntent);
        intent.setAction("me.leolin.shortcutbadger.BADGE_COUNT_UPDATE");
        try {
            sendBadgeIntent(context, intent);
        } catch (ComponentStateException e) {
            // Fall back to the original intent when the generic action has no receiver.
            sendBadgeIntent(context, badgeIntent);
        }
    }

    public static void sendBadgeIntent(Context context, Intent badgeIntent) throws ComponentStateException {
        List<ResolveInfo> mInfo = getBroadcastReceivers(context, badgeIntent);

        if (mInfo.size() == 0) {
            throw new ComponentStateException("unable to resolve intent: " + badgeIntent.toString());
        }

        for (ResolveInfo resolveInfo : mInfo) {
            // Each receiver gets its own copy pinned to its package, so each broadcast goes to
            // that package only.
            Intent intent = new Intent(badgeIntent);
            if (resolveInfo != null) {
                intent.setPackage(resolveInfo.activityInfo.packageName);
                context.sendBroadcast(intent);
            }
        }
    }
}
