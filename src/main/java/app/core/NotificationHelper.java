/*
 * Posts the app's alerts (incoming calls, direct messages, channel ping invites, friend requests
 * and generic notices) and owns the notification channels they use. The constructor rebuilds the
 * fixed channels once per schema version. Each show method first checks the post permission and
 * falls back to a bare vibration when it is missing. It then builds PendingIntents for the tap and
 * action buttons and hands the finished notification to postNotification; all but
 * showSimpleNotification get their channel from channelIdFor. Shared state covers a static id
 * counter, per-thread preview lists for DM grouping, a lazily built SoundPool for in-app tones and
 * a wake lock for incoming calls.
 */
package app.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.nordeza.app.MainActivity;
import com.nordeza.app.R;
import com.nordeza.app.notifications.PingActionReceiver;
import com.nordeza.app.ui.IncomingCallActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class NotificationHelper {

    /**
     * Channel ids the constructor keeps during migration; any other channel is deleted unless it
     * is a per-sound channel. opcomms_p2p_radio is kept here although this class never creates it.
     */
    public static final Set<String> channelIds = ArrayUtils.setOf(new String[]{"opcomms_comms_dm_v2", "opcomms_comms_call_v2", "opcomms_pings_v1", "opcomms_friends_v1", "opcomms_channel_chat_v1", "opcomms_p2p_radio"});
    /**
     * Waveform timings in milliseconds, alternating off and on and starting with an off delay. For
     * example, dmVibration waits 0 ms, buzzes 70, pauses 65 and buzzes 95, about 230 ms in total.
     */
    public static final long[] dmVibration = {0, 70, 65, 95};
    public static final long[] callVibration = {0, 420, 220, 420, 900};
    public static final long[] pingVibration = {0, 120, 70, 120, 70, 220};
    public static final long[] friendVibration = {0, 90, 90, 160};
    public static final long[] chatVibration = {0, 55};
    /**
     * Shared by all instances. incrementAndGet hands out 8001, 8002 and so on, which sits above
     * the DM id range of 3000 to 7095 and the fixed call id 1999, so counter ids never clash with
     * them.
     */
    public static final AtomicInteger notificationIds = new AtomicInteger(8000);
    /**
     * Each holder resolves its value on the first getValue. The casts at the call sites show which
     * system service each holder yields, and any of them may return null.
     */
    public final LazyValue audioManagerHolder;
    public final Context context;
    public final LazyValue contextServiceHolder;
    public final LazyValue alertParamsHolder;
    public final LazyValue notificationManagerHolder;
    public final LazyValue powerManagerHolder;
    /**
     * Maps a thread key to its recent DM previews, capped at six. It is read and written under its
     * own monitor because the lists inside are plain ArrayLists.
     */
    public final ConcurrentHashMap<String, List<String>> pendingPreviews;
    public final LazyValue compatManagerHolder;
    /**
     * Guarded by wakeLockMonitor; it is null when no lock is held.
     */
    public PowerManager.WakeLock wakeLock;
    public final Object stateLock = new Object();
    /**
     * SoundPool state for playInAppTone, guarded by soundPoolLock. soundPending asks the load
     * listener to play the tone once loading finishes.
     */
    public int loadedSoundId;
    public MediaPlayer mediaPlayer;
    public SoundPool soundPool;
    public volatile boolean soundLoaded;
    public final Object soundPoolLock = new Object();
    public volatile boolean soundPending;
    
    /**
     * Time of the last in-app tone, in epoch milliseconds, used for the 350 ms throttle.
     */
    public volatile long lastSoundTime;
    public final Object wakeLockMonitor = new Object();
    public final LazyValue vibratorHolder;

    public NotificationHelper(Context context) {
        Context context2 = context;
        final int i = 2;
        final int i2 = 3;
        final int i3 = 4;
        final int i4 = 5;
        final int i5 = 0;
        final int i6 = 1;
        // Each SystemServices holder is keyed by a small index. The later casts show the mapping:
        // audio, vibrator, notification, compat and power managers.
        this.audioManagerHolder = CenterMath.lazy(new SystemServices(this, i));
        this.contextServiceHolder = CenterMath.lazy(new SystemServices(this, i5));
        this.vibratorHolder = CenterMath.lazy(new SystemServices(this, i6));
        this.context = context2;
        this.notificationManagerHolder = CenterMath.lazy(new SystemServices(this, i2));
        this.compatManagerHolder = CenterMath.lazy(new SystemServices(this, i3));
        this.powerManagerHolder = CenterMath.lazy(new SystemServices(this, i4));
        final int i7 = 6;
        this.alertParamsHolder = CenterMath.lazy(new AlertParams(i7));
        this.pendingPreviews = new ConcurrentHashMap();
        // Without a NotificationManager the constructor stops here, and no channels are created or
        // migrated.
        NotificationManager nm = (NotificationManager) this.notificationManagerHolder.getValue();
        if (nm == null) {
            return;
        }
        SharedPreferences prefs = context2.getSharedPreferences("opcomms_notif_prefs", 0);
        // Fast path: schema version 5 or higher, with the DM channel still present, means setup
        // already ran. If a user or the system deleted that channel, the whole migration runs
        // again.
        if (prefs.getInt("channels_schema_ver", i5) >= 5) {
            if (nm.getNotificationChannel("opcomms_comms_dm_v2") != null) {
                return;
            }
        }
        try {
            // Channel deletion is best effort. Failures are swallowed, both for the whole listing
            // and for each single deletion.
            List<NotificationChannel> existing = nm.getNotificationChannels();
            for (NotificationChannel ch : existing) {
                String id = ch.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                // Keeps channels created by channelIdFor, whose ids are opcomms_<kind>_snd_<sound>
                // for the dm, call, ping and friend kinds, so a user's chosen sounds survive
                // migration.
                boolean isLegacySound = Longs.startsWith(id, "opcomms_dm_snd_", false) || Longs.startsWith(ch.getId(), "opcomms_call_snd_", false) || Longs.startsWith(ch.getId(), "opcomms_ping_snd_", false) || Longs.startsWith(ch.getId(), "opcomms_friend_snd_", false);
                if (!channelIds.contains(ch.getId()) && !isLegacySound) {
                    try {
                        nm.deleteNotificationChannel(ch.getId());
                    } catch (Exception ignored) {
                    }
                }
            }
        } catch (Exception ignored2) {
        }
        // Usage 5 is the standard notification usage and usage 10 the notification-event usage.
        // The call channel below uses 6, the ringtone usage, so it follows the ringer volume.
        AudioAttributes dmAttrs = new AudioAttributes.Builder().setUsage(5).setContentType(4).build();
        AudioAttributes pingAttrs = new AudioAttributes.Builder().setUsage(10).setContentType(4).build();
        Uri dmUri = rawSoundUri("opcomms_dm");
        // Android ignores sound and vibration changes when a channel with an existing id is
        // created again. This is why changed defaults need a new id suffix and why channelIdFor
        // makes a separate channel for each sound.
        NotificationChannel dmChannel = new NotificationChannel("opcomms_comms_dm_v2", "Comms DMs & Files", 4);
        dmChannel.setDescription("Signature OpComms chime and double-tap vibration for direct messages, voice memos, and shared files");
        dmChannel.setSound(dmUri, dmAttrs);
        dmChannel.enableVibration(true);
        dmChannel.setVibrationPattern(dmVibration);
        dmChannel.setShowBadge(true);
        // DM content is private on the lock screen (0), while the call channel below is public (1)
        // so the caller shows without unlocking.
        dmChannel.setLockscreenVisibility(0);
        NotificationChannel callChannel = new NotificationChannel("opcomms_comms_call_v2", "Voice & Video Calls", 4);
        AudioAttributes callRingAttrs = new AudioAttributes.Builder().setUsage(6).setContentType(4).build();
        Uri callRingUri = rawSoundUri("opcomms_call_ring");
        callChannel.setDescription("Signature OpComms ringtone, full-screen lock screen alert, and rhythmic vibration for incoming private voice and video calls");
        callChannel.setSound(callRingUri, callRingAttrs);
        callChannel.enableVibration(true);
        callChannel.setVibrationPattern(callVibration);
        callChannel.setShowBadge(true);
        // Lets call alerts ring through Do Not Disturb, subject to the user's approval of the
        // channel.
        callChannel.setBypassDnd(true);
        callChannel.setLockscreenVisibility(1);
        NotificationChannel pingChannel = new NotificationChannel("opcomms_pings_v1", "Channel Pings", 4);
        pingChannel.setDescription("Tactical OpComms radio ping tone and triple-pulse vibration for channel invites");
        pingChannel.setSound(rawSoundUri("opcomms_ping"), pingAttrs);
        pingChannel.enableVibration(true);
        pingChannel.setVibrationPattern(pingVibration);
        NotificationChannel friendChannel = new NotificationChannel("opcomms_friends_v1", "Friend Requests", 4);
        friendChannel.setDescription("OpComms handshake chime and dual-pulse vibration for friend requests");
        friendChannel.setSound(rawSoundUri("opcomms_friend_req"), dmAttrs);
        friendChannel.enableVibration(true);
        friendChannel.setVibrationPattern(friendVibration);
        // Importance 3 is one step below the other channels, so channel chat does not pop up as a
        // heads-up alert.
        NotificationChannel chatChannel = new NotificationChannel("opcomms_channel_chat_v1", "Channel Chat", 3);
        chatChannel.setDescription("OpComms tone and light tap vibration for channel text messages");
        chatChannel.setSound(rawSoundUri("opcomms_dm"), dmAttrs);
        chatChannel.enableVibration(true);
        chatChannel.setVibrationPattern(chatVibration);
        nm.createNotificationChannels(ListBuilders.listOf(dmChannel, callChannel, pingChannel, friendChannel, chatChannel));
        // Written only after the channels are created, so a crash before this point makes the next
        // start run the migration again.
        prefs.edit().putInt("channels_schema_ver", 5).apply();
    }

    public final boolean canPostNotifications() {
        // The runtime notification permission exists only from API 33. Older devices always pass,
        // and a result of 0 means granted.
        return Build.VERSION.SDK_INT < 33 || ButtonComposable.checkSelfPermission(this.context, "android.permission.POST_NOTIFICATIONS") == 0;
    }

    public final Uri rawSoundUri(String resName) {
        Uri build = new Uri.Builder().scheme("android.resource").authority(this.context.getPackageName()).appendPath("raw").appendPath(resName).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    public final String channelIdFor(String kind, String soundId) {
        List soundList = VoxStatus.all;
        SoundOption selectedSound = Border.resolve(kind, soundId);
        // The default sound maps to the fixed channels made in the constructor. An unknown kind,
        // or a hash match whose equals check fails, falls through the cases to the DM channel.
        if (selectedSound.id.equals("default")) {
            switch (kind.hashCode()) {
                case -1266283874: if (kind.equals("friend")) return "opcomms_friends_v1";
                case 3045982: if (kind.equals("call")) return "opcomms_comms_call_v2";
                case 3441010: if (kind.equals("ping")) return "opcomms_pings_v1";
            }
            return "opcomms_comms_dm_v2";
        }
        // For example, kind "ping" with sound id "alt" gives "opcomms_ping_snd_alt". This prefix
        // is what the constructor's legacy check keeps.
        String channelId = "opcomms_" + kind + "_snd_" + selectedSound.id;
        NotificationManager nm = (NotificationManager) this.notificationManagerHolder.getValue();
        if (nm == null) {
            return channelId;
        }
        // Reuses an existing channel as is, so the settings below apply only the first time a
        // given kind and sound pair is seen.
        if (nm.getNotificationChannel(channelId) != null) {
            return channelId;
        }
        String channelName = selectedSound.label;
        String name;
        String description = "";
        AudioAttributes audio = null;
        long[] vibration = null;
        int importance = 4;
        Uri sound = null;
        boolean lockscreenCall = false;
        boolean bypassDnd = false;
        // Each case mirrors its fixed channel in the constructor, except that the chosen sound's
        // raw resource replaces the default. A non-matching kind falls through to the DM settings.
        switch (kind.hashCode()) {
            case -1266283874: if (kind.equals("friend")) {
                name = Helpers.wrap("Friend Requests (", channelName, ")");
                description = Helpers.wrap("Friend request alerts (", channelName, ")");
                audio = new AudioAttributes.Builder().setUsage(5).setContentType(4).build();
                sound = rawSoundUri(selectedSound.rawResName);
                vibration = friendVibration;
                importance = 4;
                lockscreenCall = false;
                bypassDnd = false;
                break;
            }
            case 3045982: if (kind.equals("call")) {
                name = Helpers.wrap("Voice & Video Calls (", channelName, ")");
                description = Helpers.wrap("Incoming private voice & video calls (", channelName, ")");
                audio = new AudioAttributes.Builder().setUsage(6).setContentType(4).build();
                sound = rawSoundUri(selectedSound.rawResName);
                vibration = callVibration;
                lockscreenCall = true;
                importance = 4;
                bypassDnd = true;
                break;
            }
            case 3441010: if (kind.equals("ping")) {
                name = Helpers.wrap("Channel Pings (", channelName, ")");
                description = Helpers.wrap("Channel ping alerts (", channelName, ")");
                audio = new AudioAttributes.Builder().setUsage(10).setContentType(4).build();
                sound = rawSoundUri(selectedSound.rawResName);
                vibration = pingVibration;
                importance = 4;
                lockscreenCall = false;
                bypassDnd = false;
                break;
            }
            default:
                name = Helpers.wrap("Comms DMs (", channelName, ")");
                description = Helpers.wrap("Direct messages, memos, and shared files (", channelName, ")");
                audio = new AudioAttributes.Builder().setUsage(5).setContentType(4).build();
                sound = rawSoundUri(selectedSound.rawResName);
                vibration = dmVibration;
                lockscreenCall = false;
                importance = 4;
                bypassDnd = false;
        }
        NotificationChannel channel = new NotificationChannel(channelId, name, importance);
        channel.setDescription(description);
        channel.setSound(sound, audio);
        channel.enableVibration(true);
        channel.setVibrationPattern(vibration);
        channel.setShowBadge(true);
        // Only call channels show full content on the lock screen (1); every other kind stays
        // private (0).
        channel.setLockscreenVisibility(lockscreenCall ? 1 : 0);
        if (bypassDnd) {
            channel.setBypassDnd(true);
        }
        // A failed creation is ignored and the id is still returned, so the caller may post to a
        // channel that does not exist.
        try {
            nm.createNotificationChannel(channel);
        } catch (Exception ignored) {
        }
        return channelId;
    }

    public final void cancelIncomingCall() {
        // Releases the wake lock first, so the screen can turn off even if cancelling notification
        // 1999 throws.
        releaseWakeLock();
        try {
            ((NotificationHelper2) this.compatManagerHolder.getValue()).notificationManager.cancel((String) null, 1999);
        } catch (Exception ignored) {
        }
    }

    /**
     * Rings an incoming comms call: notification 1999 on the call channel, opening IncomingCallActivity full screen
     * (the lock screen's Accept / Decline), with Answer and Decline actions; the screen is woken when it is off.
     */
    public final boolean showIncomingCall(String callId, String fromCallsign, boolean isVideo, String soundId) {
        // Without permission the caller still gets the call vibration, and false tells them
        // nothing was posted.
        if (!canPostNotifications()) {
            vibratePattern(callVibration);
            return false;
        }
        Context ctx = this.context;
        Intent callIntent = new Intent(ctx, IncomingCallActivity.class);
        callIntent.setFlags(IncomingCallActivity.DEFAULT_FLAGS);
        callIntent.putExtra("extra_incoming_call_id", callId);
        // 201326592 combines FLAG_IMMUTABLE and FLAG_UPDATE_CURRENT. The same PendingIntent serves
        // as both tap and full-screen intent, so either path opens IncomingCallActivity for this
        // call id.
        PendingIntent callPi = PendingIntent.getActivity(ctx, 1999, callIntent, 201326592);
        Intent answerIntent = new Intent(ctx, PingActionReceiver.class);
        answerIntent.setAction("com.nordeza.app.ACTION_ANSWER_COMMS_CALL");
        // The offsets 10000 and 20000 keep the Answer and Decline request codes apart from the
        // activity's 1999.
        PendingIntent answerPi = PendingIntent.getBroadcast(ctx, 1999 + 10000, answerIntent, 201326592);
        Intent declineIntent = new Intent(ctx, PingActionReceiver.class);
        declineIntent.setAction("com.nordeza.app.ACTION_DECLINE_COMMS_CALL");
        PendingIntent declinePi = PendingIntent.getBroadcast(ctx, 1999 + 20000, declineIntent, 201326592);
        String title = (isVideo ? "INCOMING VIDEO CALL • " : "INCOMING VOICE CALL • ") + fromCallsign;
        NotificationBuilder builder = new NotificationBuilder(ctx, channelIdFor("call", soundId));
        builder.notification.icon = R.drawable.ic_stat_opcomms;
        builder.color = -15669104;
        builder.contentTitle = NotificationBuilder.limitLength(title);
        builder.contentText = NotificationBuilder.limitLength(fromCallsign + " is calling you");
        // Priority 2 is PRIORITY_MAX. On Android 8.0 and later the channel's importance, sound and
        // vibration govern instead of these builder values.
        builder.priority = 2;
        builder.category = "call";
        builder.visibility = 1;
        builder.setSound(rawSoundUri(Border.soundResName("call", soundId)));
        builder.notification.vibrate = callVibration;
        builder.contentIntent = callPi;
        builder.fullScreenIntent = callPi;
        builder.addAction(android.R.drawable.ic_menu_call, "ANSWER", answerPi);
        builder.addAction(android.R.drawable.ic_menu_close_clear_cancel, "DECLINE", declinePi);
        // Runs synchronously on the calling thread before posting, not on a separate thread.
        new TaskRunnable(1, this).run();
        // A fixed id of 1999 means a second incoming call replaces the first, and
        // cancelIncomingCall clears it by that same id.
        return postNotification(1999, builder.build());
    }

    public final boolean postNotification(int id, Notification notification) {
        try {
            // Returns false only on a SecurityException. Any other exception from the compat
            // holder or the manager reaches the caller.
            NotificationHelper2 compat = (NotificationHelper2) this.compatManagerHolder.getValue();
            BaseBundle extras = notification.extras;
            NotificationManager manager = compat.notificationManager;
            // Side-channel notifications are handed to the compat queue instead of being posted directly
            if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                compat.post(new NotifyTask(compat.context.getPackageName(), id, notification));
                // After queuing for the side channel, any copy already shown under the same id is
                // cancelled so that two never appear.
                manager.cancel((String) null, id);
            } else {
                manager.notify((String) null, id, notification);
            }
            return true;
        } catch (SecurityException ignored) {
            return false;
        }
    }

    public final void vibratePattern(long[] pattern) {
        // A null pattern throws before the try block, so it is not swallowed.
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        try {
            AudioManager am = (AudioManager) this.audioManagerHolder.getValue();
            // Ringer mode 0 is silent, which suppresses the vibration. When the AudioManager is
            // missing the check is skipped and the vibration still runs.
            if (am != null && am.getRingerMode() == 0) {
                return;
            }
            Vibrator vibrator = (Vibrator) this.vibratorHolder.getValue();
            if (vibrator == null) {
                return;
            }
            if (vibrator.hasVibrator()) {
                // A repeat index of -1 plays the pattern once. Any exception from the vibrator,
                // such as a missing permission, is swallowed.
                vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1));
            }
        } catch (Exception ignored) {
        }
    }

    public final void playInAppTone() {
        try {
            AudioManager am = (AudioManager) this.audioManagerHolder.getValue();
            // Plays only in normal ringer mode (2); silent and vibrate modes get no tone.
            if (am != null && am.getRingerMode() == 2) {
                long now = System.currentTimeMillis();
                // Throttle repeated tones
                if (now - this.lastSoundTime < 350L) {
                    // For example, a call at t = 1000 ms plays, one at 1200 is dropped, and one at
                    // 1400 plays because 400 is not below 350. Dropped calls do not move the
                    // timestamp.
                    return;
                }
                this.lastSoundTime = now;
                synchronized (this.soundPoolLock) {
                    SoundPool pool = this.soundPool;
                    if (pool == null) {
                        AudioAttributes attrs = new AudioAttributes.Builder().setUsage(5).setContentType(4).build();
                        // At most two tones overlap. The pool stays alive for the instance's
                        // lifetime once created.
                        SoundPool created = new SoundPool.Builder().setMaxStreams(2).setAudioAttributes(attrs).build();
                        created.setOnLoadCompleteListener(new SoundLoadListener(this));
                        this.soundPool = created;
                        this.soundLoaded = false;
                        // Played by the load listener once loading completes
                        this.soundPending = true;
                        this.loadedSoundId = created.load(this.context, R.raw.opcomms_dm, 1);
                    } else if (this.soundLoaded) {
                        int soundId = this.loadedSoundId;
                        // load returns 0 when loading fails, so a zero id defers to the listener
                        // instead of playing.
                        if (soundId != 0) {
                            pool.play(soundId, 1.0F, 1.0F, 1, 0, 1.0F);
                        } else {
                            this.soundPending = true;
                        }
                    } else {
                        // Loading is still in progress, so the request is parked for the load
                        // listener.
                        this.soundPending = true;
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    public final void releaseWakeLock() {
        synchronized (this.wakeLockMonitor) {
            try {
                PowerManager.WakeLock lock = this.wakeLock;
                if (lock != null && lock.isHeld()) {
                    lock.release();
                }
            } catch (Exception ignored) {
            }
            // Cleared even when release threw, so the next acquire starts clean.
            this.wakeLock = null;
        }
    }

    public final boolean showPingInvite(String fromCallsign, String channel, String passphrase, boolean isFriendPing, boolean needsPasscode, String soundId) {
        String str = fromCallsign;
        String str2 = channel;
        String str3 = passphrase;
        Intrinsics.checkNotNullParameter(fromCallsign, "fromCallsign");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(passphrase, "passphrase");
        Intrinsics.checkNotNullParameter(soundId, "soundId");
        if (!canPostNotifications()) {
            vibratePattern(pingVibration);
            return false;
        }
        // Each invite gets its own id, so several invites stay on screen. The same id is also the
        // request-code base and is passed to the receivers as extra_notif_id.
        int notifId = notificationIds.incrementAndGet();
        Context context = this.context;
        Context ctx = context;
        Intent launchIntent = new Intent(ctx, MainActivity.class);
        // 872415232 combines NEW_TASK, CLEAR_TOP and SINGLE_TOP. This reuses a running
        // MainActivity instead of stacking another one.
        launchIntent.setFlags(872415232);
        PendingIntent openPi = PendingIntent.getActivity(ctx, notifId, launchIntent, 201326592);
        Intent joinIntent = new Intent(ctx, PingActionReceiver.class);
        joinIntent.setAction("com.nordeza.app.ACTION_JOIN_PING");
        joinIntent.putExtra("extra_ping_channel", str2);
        joinIntent.putExtra("extra_ping_pass", str3);
        joinIntent.putExtra("extra_ping_from_friend", isFriendPing);
        joinIntent.putExtra("extra_ping_needs_passcode", needsPasscode);
        joinIntent.putExtra("extra_notif_id", notifId);
        // Distinct request codes matter here: with FLAG_UPDATE_CURRENT, two join intents sharing a
        // code would overwrite each other's channel and passphrase extras.
        PendingIntent joinPi = PendingIntent.getBroadcast(ctx, notifId + 10000, joinIntent, 201326592);
        Intent declineIntent = new Intent(ctx, PingActionReceiver.class);
        declineIntent.setAction("com.nordeza.app.ACTION_DECLINE_PING");
        declineIntent.putExtra("extra_notif_id", notifId);
        PendingIntent declinePi = PendingIntent.getBroadcast(ctx, notifId + 20000, declineIntent, 201326592);
        String title = isFriendPing ? "FRIEND PING • " + str : "PING INVITE • " + str;
        // Three cases are picked in order. A friend ping with a non-blank passphrase gives the
        // friend-invite text; otherwise needsPasscode gives the protected-channel text; otherwise
        // the plain invite. For example, a friend ping with a blank passphrase and needsPasscode
        // true reads "...invited you to protected channel X (passcode required)".
        String body = isFriendPing && !StringUtils.isBlank(passphrase) ? str + " invited you to " + str2 + " • Friend invite (no passcode required)" : needsPasscode ? str + " invited you to protected channel " + str2 + " (passcode required)" : str + " invited you to channel " + str2;
        String joinLabel = needsPasscode ? "ENTER PASSCODE" : "JOIN CHANNEL";
        String channelId = channelIdFor("ping", soundId);
        List soundList = VoxStatus.all;
        String soundUri = Border.soundResName("ping", soundId);
        NotificationBuilder builder = new NotificationBuilder(ctx, channelId);
        builder.notification.icon = R.drawable.ic_stat_opcomms;
        builder.color = -41944;
        builder.contentTitle = NotificationBuilder.limitLength(title);
        builder.contentText = NotificationBuilder.limitLength(body);
        NotificationStyleAdapter bigText = new NotificationStyleAdapter(0);
        bigText.text = NotificationBuilder.limitLength(body);
        builder.setStyle(bigText);
        builder.priority = 1;
        builder.category = "call";
        builder.setSound(rawSoundUri(soundUri));
        builder.notification.vibrate = pingVibration;
        // Flag 16 is FLAG_AUTO_CANCEL, which dismisses the invite when tapped.
        builder.setFlag(16, true);
        builder.contentIntent = openPi;
        builder.addAction(android.R.drawable.ic_menu_call, joinLabel, joinPi);
        builder.addAction(android.R.drawable.ic_menu_close_clear_cancel, "DECLINE", declinePi);
        Notification n = builder.build();
        Intrinsics.checkNotNullExpressionValue(n, "build(...)");
        return postNotification(notifId, n);
    }

    public final void acquireCallWakeLock() {
        synchronized (this.wakeLockMonitor) {
            try {
                PowerManager.WakeLock lock = this.wakeLock;
                if (lock != null && lock.isHeld()) {
                    // Any earlier lock is released first, so a repeated ring does not leave a lock
                    // behind.
                    lock.release();
                }
            } catch (Exception ignored) {
            }
            try {
                PowerManager pm = (PowerManager) this.powerManagerHolder.getValue();
                if (pm != null) {
                    // 805306378 is SCREEN_BRIGHT_WAKE_LOCK with ACQUIRE_CAUSES_WAKEUP and
                    // ON_AFTER_RELEASE, so it turns the screen on rather than just keeping the CPU
                    // awake.
                    PowerManager.WakeLock lock2 = pm.newWakeLock(805306378, "OpComms:IncomingCallWake");
                    // Not reference counted, so one release frees it however often it was
                    // acquired. The 10-second timeout frees it even if releaseWakeLock never runs.
                    lock2.setReferenceCounted(false);
                    lock2.acquire(10000);
                    this.wakeLock = lock2;
                }
            } catch (Exception ignored2) {
            }
        }
    }

    public final void cancelThread(String threadKey) {
        Intrinsics.checkNotNullParameter(threadKey, "threadKey");
        synchronized (this.pendingPreviews) {
            // Dropping the list means the next DM in this thread starts a fresh count of one.
            List list = (List) this.pendingPreviews.remove(threadKey);
        }
        try {
            // Must match the id formula in showDirectMessage, or the wrong notification is
            // cancelled.
            int notifId = (threadKey.hashCode() & 4095) + 3000;
            ((NotificationHelper2) this.compatManagerHolder.getValue()).notificationManager.cancel((String) null, notifId);
        } catch (Exception ignored) {
        }
    }

    public final boolean showDirectMessage(String threadKey, String fromCallsign, String preview, String soundId, boolean isPrivate) {
        Intrinsics.checkNotNullParameter(threadKey, "threadKey");
        Intrinsics.checkNotNullParameter(fromCallsign, "fromCallsign");
        Intrinsics.checkNotNullParameter(preview, "preview");
        Intrinsics.checkNotNullParameter(soundId, "soundId");
        // Unlike the other show methods, this one also falls back when the user has turned off the
        // app's notifications entirely.
        if (!canPostNotifications() || !((NotificationHelper2) this.compatManagerHolder.getValue()).notificationManager.areNotificationsEnabled()) {
            vibratePattern(dmVibration);
            return false;
        }
        // Takes the low 12 bits of the hash, giving ids 3000 to 7095. For example, "abc" hashes to
        // 96354; 96354 & 4095 = 2146, so the id is 5146. Keys with equal low bits share one
        // notification, and the later one replaces the earlier.
        int notifId = (threadKey.hashCode() & 4095) + 3000;
        List summaryLines;
        synchronized (this.pendingPreviews) {
            ConcurrentHashMap concurrentHashMap = this.pendingPreviews;
            List list = (List) concurrentHashMap.get(threadKey);
            List list2 = list;
            if (list == null) {
                List value = new ArrayList();
                // putIfAbsent resolves a race with another thread that added a list first, so both
                // threads append to the same list.
                Object putIfAbsent = concurrentHashMap.putIfAbsent(threadKey, value);
                list2 = putIfAbsent == null ? value : (List) putIfAbsent;
            }
            List list3 = list2;
            list3.add(preview);
            // Keep only the most recent previews per thread
            if (list3.size() > 6) {
                list3.remove(0);
            }
            // Copied under the lock so the build below sees a stable snapshot while other threads
            // keep adding.
            summaryLines = ListOps.toList(list3);
        }
        Context ctx = this.context;
        Intent openIntent = new Intent(ctx, MainActivity.class);
        openIntent.setFlags(872415232);
        openIntent.putExtra("extra_open_comms_thread", threadKey);
        PendingIntent openPi = PendingIntent.getActivity(ctx, notifId, openIntent, 201326592);
        String channelId = channelIdFor("dm", soundId);
        List soundList = VoxStatus.all;
        String soundUri = Border.soundResName("dm", soundId);
        NotificationBuilder builder = new NotificationBuilder(this.context, channelId);
        builder.notification.icon = R.drawable.ic_stat_opcomms;
        builder.color = -15669104;
        builder.contentTitle = NotificationBuilder.limitLength("Comms • " + fromCallsign);
        builder.contentText = NotificationBuilder.limitLength(preview);
        builder.priority = 1;
        builder.category = "msg";
        builder.visibility = 0;
        builder.setSound(rawSoundUri(soundUri));
        builder.notification.vibrate = dmVibration;
        // Clearing flag 8 (ONLY_ALERT_ONCE) makes every new message in a thread alert again, even
        // though it updates the same id.
        builder.setFlag(8, false);
        builder.number = summaryLines.size();
        builder.notification.when = System.currentTimeMillis();
        builder.showWhen = true;
        builder.setFlag(16, true);
        builder.contentIntent = openPi;
        // The public version replaces the content on a secure lock screen, since this
        // notification's visibility is private (0).
        if (isPrivate) {
            NotificationBuilder publicBuilder = new NotificationBuilder(this.context, channelId);
            publicBuilder.notification.icon = R.drawable.ic_stat_opcomms;
            publicBuilder.color = -15669104;
            publicBuilder.contentTitle = NotificationBuilder.limitLength("OpComms • " + fromCallsign);
            publicBuilder.contentText = NotificationBuilder.limitLength("New encrypted message");
            publicBuilder.category = "msg";
            Notification b = publicBuilder.build();
            Intrinsics.checkNotNullExpressionValue(b, "build(...)");
            builder.publicVersion = b;
        }
        // One preview uses the single-text style. From two up, the multi-line style lists each
        // line with a count in its title, for example "Comms • X (3 new)".
        if (summaryLines.size() <= 1) {
            NotificationStyleAdapter bigText = new NotificationStyleAdapter(0);
            bigText.text = NotificationBuilder.limitLength(preview);
            builder.setStyle(bigText);
        } else {
            NotificationStyleAdapter inbox = new NotificationStyleAdapter(1);
            inbox.text = new ArrayList();
            inbox.bigTitle = NotificationBuilder.limitLength("Comms • " + fromCallsign + " (" + summaryLines.size() + " new)");
            Iterator it = summaryLines.iterator();
            while (it.hasNext()) {
                String line = (String) it.next();
                if (line != null) {
                    ((ArrayList) inbox.text).add(NotificationBuilder.limitLength(line));
                }
            }
            builder.setStyle(inbox);
        }
        Notification n = builder.build();
        Intrinsics.checkNotNullExpressionValue(n, "build(...)");
        return postNotification(notifId, n);
    }

    /**
     * Only the first callsign is checked for null. The second may be blank, or equal to it
     * ignoring case, in which case it is not shown.
     */
    public final boolean showFriendRequest(String fromCallsign, String fromCallsign2, String soundId) {
        Intrinsics.checkNotNullParameter(fromCallsign, "fromCallsign");
        Intrinsics.checkNotNullParameter(soundId, "soundId");
        if (!canPostNotifications()) {
            vibratePattern(friendVibration);
            return false;
        }
        int notifId = notificationIds.incrementAndGet();
        Context context = this.context;
        Context ctx = context;
        Intent launchIntent = new Intent(ctx, MainActivity.class);
        launchIntent.setFlags(872415232);
        launchIntent.putExtra("extra_open_friends", true);
        PendingIntent openPi = PendingIntent.getActivity(ctx, notifId, launchIntent, 201326592);
        Intent acceptIntent = new Intent(ctx, PingActionReceiver.class);
        acceptIntent.setAction("com.nordeza.app.ACTION_ACCEPT_FRIEND");
        acceptIntent.putExtra("extra_friend_callsign", fromCallsign);
        acceptIntent.putExtra("extra_notif_id", notifId);
        // The offsets 30000 and 40000 keep these codes apart from the ping offsets, and the
        // per-request id keeps each request's callsign extra from being overwritten.
        PendingIntent acceptPi = PendingIntent.getBroadcast(ctx, notifId + 30000, acceptIntent, 201326592);
        Intent declineIntent = new Intent(ctx, PingActionReceiver.class);
        declineIntent.setAction("com.nordeza.app.ACTION_DECLINE_FRIEND");
        declineIntent.putExtra("extra_friend_callsign", fromCallsign);
        declineIntent.putExtra("extra_notif_id", notifId);
        PendingIntent declinePi = PendingIntent.getBroadcast(ctx, notifId + 40000, declineIntent, 201326592);
        // For example, "Kilo" and "kilo" display "Kilo", while "Kilo" and "k9" display "Kilo
        // (@k9)".
        String displayFrom = (StringUtils.isBlank(fromCallsign2) || fromCallsign2.equalsIgnoreCase(fromCallsign)) ? fromCallsign : fromCallsign + " (@" + fromCallsign2 + ")";
        String msg = TextConcat.join(displayFrom, " wants to add you to their OpComms Friends List");
        String channelId = channelIdFor("friend", soundId);
        List soundList = VoxStatus.all;
        String soundUri = Border.soundResName("friend", soundId);
        NotificationBuilder builder = new NotificationBuilder(ctx, channelId);
        builder.notification.icon = R.drawable.ic_stat_opcomms;
        builder.color = -22746;
        builder.contentTitle = NotificationBuilder.limitLength("Friend Request • " + fromCallsign);
        builder.contentText = NotificationBuilder.limitLength(msg);
        NotificationStyleAdapter bigText = new NotificationStyleAdapter(0);
        bigText.text = NotificationBuilder.limitLength(msg);
        builder.setStyle(bigText);
        builder.priority = 1;
        builder.category = "social";
        builder.setSound(rawSoundUri(soundUri));
        builder.notification.vibrate = friendVibration;
        builder.setFlag(16, true);
        builder.contentIntent = openPi;
        builder.addAction(android.R.drawable.ic_input_add, "ACCEPT", acceptPi);
        builder.addAction(android.R.drawable.ic_menu_close_clear_cancel, "DECLINE", declinePi);
        Notification n = builder.build();
        Intrinsics.checkNotNullExpressionValue(n, "build(...)");
        return postNotification(notifId, n);
    }

    /**
     * The caller supplies a channel id that is not created here, and soundId is used directly as a
     * raw resource name, not resolved through Border.
     */
    public final boolean showSimpleNotification(String channelId, String title, String body, int priority, String soundId, long[] vibration) {
        if (!canPostNotifications()) {
            vibratePattern(vibration);
            return false;
        }
        Context context = this.context;
        Intent launchIntent = new Intent(context, MainActivity.class);
        launchIntent.setFlags(872415232);
        // Request code 0 is shared by every simple notification. This works because the launch
        // intent carries no extras to overwrite.
        PendingIntent openPi = PendingIntent.getActivity(context, 0, launchIntent, 201326592);
        NotificationBuilder builder = new NotificationBuilder(context, channelId);
        builder.notification.icon = R.drawable.ic_stat_opcomms;
        builder.color = -41944;
        builder.contentTitle = NotificationBuilder.limitLength(title);
        builder.contentText = NotificationBuilder.limitLength(body);
        NotificationStyleAdapter bigText = new NotificationStyleAdapter(0);
        bigText.text = NotificationBuilder.limitLength(body);
        builder.setStyle(bigText);
        builder.priority = priority;
        builder.setSound(rawSoundUri(soundId));
        builder.notification.vibrate = vibration;
        builder.setFlag(16, true);
        builder.contentIntent = openPi;
        Notification n = builder.build();
        Intrinsics.checkNotNullExpressionValue(n, "build(...)");
        return postNotification(notificationIds.incrementAndGet(), n);
    }
}
