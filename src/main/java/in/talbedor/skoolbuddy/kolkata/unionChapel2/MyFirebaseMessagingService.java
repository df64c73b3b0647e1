/*
 * Receives Firebase Cloud Messaging messages and reacts to their two parts. A data part causes a
 * job for MyJobService to be scheduled through JobDispatcherClient. A notification part is shown
 * as a system notification through showNotification in both branches. A message with neither part
 * only passes through the checks, and new registration tokens are ignored.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.firebase.jobdispatcher.ValidationEnforcer;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Random;

import unnamed.JobDispatcherClient;
import unnamed.JobSpec;
import androidx.core.app.NotificationCompat;
import unnamed.PushMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(PushMessage remoteMessage) {
        if (remoteMessage.getData().size() > 0) {
            Log.d("MyFirebaseMsgService", "RECEIVED DATA PAYLOAD: ");
        }

        if (remoteMessage.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "RECEIVED NOTIFICATION PAYLOAD: ");
        }

        // The job is scheduled first and the notification is shown after it. A data-only message
        // schedules the job without any visible notification.
        if (remoteMessage.getData().size() > 0) {
            JobDispatcherClient dispatcher = new JobDispatcherClient(this);
            // The builder takes an enforcer built from the dispatcher's validator and names its
            // target service by class name. It uses a fixed tag, so every data message schedules
            // with the same tag.
            ValidationEnforcer validationEnforcer = new ValidationEnforcer(dispatcher.validator);
            JobSpec.Builder builder = new JobSpec.Builder(validationEnforcer);
            builder.serviceName = MyJobService.class.getName();
            builder.tag = "my-unique-tag";
            dispatcher.schedule(builder.build());
            if (remoteMessage.getNotification() != null) {
                showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
            }
        } else if (remoteMessage.getNotification() != null) {
            String title = remoteMessage.getNotification().getTitle();
            String body = remoteMessage.getNotification().getBody();
            showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());

        }

    }

    @Override
    public void onNewToken(String token) {
        // The token is neither stored nor passed on.
        noOp();
    }

    private void noOp() {
    }

    private void showNotification(String title, String body) {
        Log.d("MyFirebaseMsgService", "showNotification started: ");
        Log.d("MyFirebaseMsgService", "title: " + title);
        Log.d("MyFirebaseMsgService", "body : " + body);

        // The builder and the channel created below must share this id so that, on Android O and
        // later, notifications post to that channel.
        String CHANNEL_ID = "com.example.notifications.mynotification_2.test";// The id of the channel.


        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);


        // -1 is NotificationCompat.DEFAULT_ALL, which asks for the default sound, vibration and
        // lights.
        notificationBuilder.setDefaults(-1);
        notificationBuilder.setWhen(System.currentTimeMillis());
        notificationBuilder.setSmallIcon(R.drawable.ic_skool_buddy);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setTicker("INfo");


        NotificationManager notificationManager =(NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from Android O (API 26). A call with an id that already exists does
        // not replace the earlier lights and vibration settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            int importance = NotificationManager.IMPORTANCE_HIGH;


            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Channel human readable title", importance);
            notificationChannel.setDescription("My Channel");

            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.BLUE);
            // Timings are in milliseconds: start at once, vibrate 1000, pause 500, vibrate 1000.
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableLights(true);


            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);

            }
        }

        if (notificationManager != null) {
            // A random id posts each notification separately instead of replacing the last one,
            // except when an id happens to repeat.
            notificationManager.notify((new Random()).nextInt(), notificationBuilder.build());

        }
    }
}
