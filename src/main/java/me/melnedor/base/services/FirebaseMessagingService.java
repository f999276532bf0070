/*
 * Handles push messages and token refreshes. For each message it reads the title, message, image
 * URL, proposal id and push id from the data map, and builds an intent to the main activity that
 * carries the ids. It downloads the image when a URL is given and posts one notification on the
 * "Default" channel. It then records foreground or background receipt with core under the push id.
 * On a new token it stores the token in private preferences and asks core for the current user,
 * with a callback that holds the token.
 */
package me.melnedor.base.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import com.google.firebase.messaging.RemoteMessage;

import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.data.db.entities.FeedbackType;
import com.rd.sonae.zubiarte.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;

import me.melnedor.base.main.ActivaPlayer;
import me.melnedor.base.ui.screens.main.MainActivity_;

import unnamed.HiltMessagingService;
import unnamed.SilentErrorCallback;
import unnamed.TokenSyncCallback;

public class FirebaseMessagingService extends HiltMessagingService {
    /**
     * Serves as both the pending intent request code and the notification id, so each push
     * replaces the previous notification and its intent.
     */
    public static final int notificationId = 0;
    public CoreWrapper core;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        String message = (String) remoteMessage.getData().getOrDefault("message", null);

        String from = remoteMessage.getFrom();

        // "0" is the fallback when the key is absent. Example: data {"push_id":"42"} gives
        // proposalId "0" and pushId "42", and both are added as extras.
        String proposalId = "0";
        if (remoteMessage.getData().size() > 0
                && remoteMessage.getData().containsKey("proposal_id")) {
            Objects.toString(remoteMessage.getData());

            proposalId = (String) remoteMessage.getData().getOrDefault("proposal_id", null);
        }

        String pushId = "0";
        if (remoteMessage.getData().size() > 0
                && remoteMessage.getData().containsKey("push_id")) {
            Objects.toString(remoteMessage.getData());

            pushId = (String) remoteMessage.getData().getOrDefault("push_id", null);
        }

        Intent mainIntent = new Intent(this, MainActivity_.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Only an empty string is left out. The default "0" is still added.
        if (!proposalId.isEmpty()) {
            mainIntent.putExtra("proposal_id", proposalId);
        }
        if (!pushId.isEmpty()) {
            mainIntent.putExtra("push_id", pushId);
        }
        // FLAG_IMMUTABLE stops the launched app from changing this intent. API 31 and above
        // require a mutability flag. FLAG_UPDATE_CURRENT gives the pending intent this push's
        // extras, not those of an earlier push.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, mainIntent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        if (remoteMessage.getData() != null) {
            String title = (String) remoteMessage.getData().getOrDefault("title", null);
            String text = (String) remoteMessage.getData().getOrDefault("message", null);
            String imageUrl = (String) remoteMessage.getData().getOrDefault("img_url", null);
            Uri imageUri = imageUrl != null ? Uri.parse(imageUrl) : null;

            Bitmap image = null;
            // The download runs inside this call and blocks it until the image arrives or fails.
            if (imageUri != null) {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(imageUri.toString()).openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    try (InputStream in = connection.getInputStream()) {
                        image = BitmapFactory.decodeStream(in);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }

            String channelId = "Default";
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
            builder.setSmallIcon(R.drawable.ic_notification_small);
            builder.setContentTitle(title);
            builder.setContentText(text);
            builder.setAutoCancel(true);
            builder.setContentIntent(pendingIntent);
            // The same bitmap serves as the expanded picture and the large icon.
            if (image != null) {
                NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                style.bigPicture(image);
                builder.setStyle(style);
                builder.setLargeIcon(image);
            }

            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId,
                        "Default channel",
                        NotificationManager.IMPORTANCE_DEFAULT);
                manager.createNotificationChannel(channel);
            }

            manager.notify(notificationId, builder.build());
        }

        // The push counts as foreground only when the screen is on, unlocked and this app is in
        // front.
        FeedbackType feedbackType = ActivaPlayer.isUserViewingApp(getApplicationContext())
                ? FeedbackType.PUSH_RECEIVED_FOREGROUND
                : FeedbackType.PUSH_RECEIVED_BACKGROUND;
        // pushId is "0" when the message carried none.
        core.saveFeedback(feedbackType, pushId);
    }

    @Override
    public final void onNewToken(String token) {
        super.onNewToken(token);

        // The token is written before the core call, so it is kept even if that call fails.
        getSharedPreferences("persistent_preferences", Context.MODE_PRIVATE)
                .edit().putString("firebase_token", token).apply();
        core.getMe(new TokenSyncCallback(0, this, token), new SilentErrorCallback(0));
    }
}
