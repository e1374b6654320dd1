// Stand-in for the JPush client's JPushInterface (the JPush SDK is not served). No push service:
// it keeps the registration id, alias and tags locally so that tests can read what the app set.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    private static String registrationId = "";
    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();

    /** Starts the "service": hands out a registration id once. */
    public static synchronized void init(Context context) {
        if (registrationId.isEmpty()) {
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
        }
    }

    /** "" until init has run, as the real client answers before it registers. */
    public static synchronized String getRegistrationID(Context context) {
        return registrationId;
    }

    /** A null alias removes the alias. */
    public static synchronized void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> tags) {
        JPushInterface.tags.clear();
        if (tags != null) {
            JPushInterface.tags.addAll(tags);
        }
    }

    public static synchronized void cleanTags(Context context, int sequence) {
        tags.clear();
    }

    // For tests: what the app has set.
    public static synchronized String alias() {
        return alias;
    }

    public static synchronized Set<String> tags() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }
}
