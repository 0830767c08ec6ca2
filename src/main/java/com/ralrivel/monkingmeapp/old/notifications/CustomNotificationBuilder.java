/*
 * Builds and shows Android notifications through a fluent API. MM_Notification holds one
 * NotificationCompat.Builder, an id and the system NotificationManager. Its build methods first
 * make a click intent to MainActivity from the subclass's redirect data, then hand it to the
 * subclass's generateNotification to fill the builder. Download and upload notifications add a
 * percentage bar and an end state, while push and native notifications add heads-up styling. Each
 * subclass supplies its own channel, which the base constructor registers on Android O and later.
 * A notification appears on publish, called either by the caller or by the Glide callback once the
 * large icon has loaded.
 */
package com.ralrivel.monkingmeapp.old.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.apiservice.old.API;
import com.ralrivel.monkingmeapp.common.enums.Redirection;
import com.ralrivel.monkingmeapp.model.old.RedirectionEntity;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp;
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideRequest;

public class CustomNotificationBuilder {

	/**
	 * Log tag shared by every nested class, including the Glide target callbacks.
	 */
	private static final String TAG = "PMM-CNB";

	/**
	 * Specifies the common components that a progress notification based
	 * on the class CustomNotificationBuilder has to implement
	 */
	public static class MainProgressNotification<ProgressNotification> extends MM_Notification<ProgressNotification> {

		/**
		 * Base text kept from generation so each progress update can rebuild the line as text plus
		 * percentage; it is empty when the caller passes a null text.
		 */
		private String contentText = "";

		/**
		 * The constructor is private, so only classes nested in CustomNotificationBuilder, such as
		 * the download and upload notifications, can create a progress notification.
		 */
		private MainProgressNotification(Context context) {
			super(context);
		}

		/**
		 * Updates the progress bar of the notification.
		 *
		 * @param progress progress to update
		 * @return notification builder.
		 */
		public ProgressNotification updateProgress(int progress) {
			// This only changes the builder; the new percentage appears when publish is next
			// called. For example, contentText "Sending" with progress 40 gives "Sending - 40%"
			// and a bar at 40 of 100. The notification stays ongoing while progress runs.
			if (notificationBuilder != null && notificationID != 0) {
				notificationBuilder
						.setContentText(contentText + " - " + progress + "%")
						.setOngoing(true)
						.setProgress(100, progress, false);
			}
			return (ProgressNotification) this;
		}

		@Override
		protected void generateNotification(Intent notifyIntent, String strTitle,
     											   String strText, int iconId, Bitmap bitmapImage) {
			// A null title falls back to the app name and a null text to empty, and the first line
			// always starts at 0%.
			String titleText = (strTitle == null) ? "RalriVel" : strTitle;
			contentText = (strText == null) ? "" : strText;

			// The notification id doubles as the request code, so each notification keeps its own
			// pending intent, which fires once because of FLAG_ONE_SHOT.
			PendingIntent pendingIntent = PendingIntent.getActivity(context,
					notificationID, notifyIntent, PendingIntent.FLAG_ONE_SHOT);

			notificationBuilder
					.setSmallIcon(iconId)
					.setColor(ContextCompat.getColor(context, R.color.black))
					.setContentTitle(titleText)
					.setContentText(contentText + " - " + 0 + "%")
					.setAutoCancel(true)
					.setContentIntent(pendingIntent)
					.setOngoing(true).setProgress(100, 0, false);

			// The bitmap path shows the default large icon as a placeholder; only a successful
			// load sets the icon and publishes.
			updateLargeIconWithGlide(context, bitmapImage, R.drawable.ic_notification_large_mm_icon);
		}

		@Override
		protected void generateNotification(Intent notifyIntent, String strTitle,
											   String strText, int iconId, String srcImage) {
			String titleText = (strTitle == null) ? "RalriVel" : strTitle;
			contentText = (strText == null) ? "" : strText;

			PendingIntent pendingIntent = PendingIntent.getActivity(context,
					notificationID, notifyIntent, PendingIntent.FLAG_ONE_SHOT);

			// Same setup as the bitmap overload, except that the image is loaded from srcImage
			// with -1, which means no placeholder.
			notificationBuilder
					.setSmallIcon(iconId)
					.setColor(ContextCompat.getColor(context, R.color.black))
					.setContentTitle(titleText)
					.setContentText(contentText + " - " + 0 + "%")
					.setAutoCancel(true)
					.setOngoing(true)
					.setContentIntent(pendingIntent)
					.setProgress(100, 0, false);

			// Grab image with glide and place it on the notification
			updateLargeIconWithGlide(context, srcImage, -1);
		}

		/**
		 * Turns the progress notification into its final state: it swaps the small icon, makes the
		 * notification dismissible, replaces the text and removes the bar through setProgress(0,
		 * 0, false). Like updateProgress, it does not publish, so the caller must call publish
		 * afterwards.
		 */
		protected ProgressNotification setEndOfProgressUI(String text, int endIconId) {
			Log.d(TAG, "End of progress UI");

			if (notificationBuilder != null) {
				notificationBuilder
						.setSmallIcon(endIconId)
						.setColor(ContextCompat.getColor(context, R.color.black))
						.setOngoing(false)
						.setContentText(text)
						.setProgress(0, 0, false);
			}
			return (ProgressNotification) this;
		}

		/**
		 * The base versions leave the notification unchanged; the download and upload subclasses
		 * override them with their own end text and icon.
		 */
		public ProgressNotification onCompletion(){
			return (ProgressNotification) this;
		}

		public ProgressNotification onError(){
			return (ProgressNotification) this;
		}
	}

	/**
	 * Progress notification shown while downloading.
	 */
	public static class DownloadingNotification extends MainProgressNotification<DownloadingNotification> {
		public DownloadingNotification(Context context) {
			super(context);
		}

		protected NotificationChannel createNotificationChannel() {
			// Low importance keeps the progress notification without sound. This override runs
			// from the base constructor, before the subclass constructor body.
			NotificationChannel mChannel = new NotificationChannel("download_notification_channel", "Downloading Notifications", NotificationManager.IMPORTANCE_LOW);

			return mChannel;
		}

		/**
		 * Fire up the notification
		 *
		 * @param strTitle   Title of the notification
		 * @param srcImage   Source of the image to be displayed in the notification
		 */
		public DownloadingNotification build(String strTitle, String srcImage) {
			// The body text and the system download icon are fixed; only the title and the image
			// source vary.
			return super.build(strTitle, context.getString(R.string.downloadingFromRalriVel), android.R.drawable.stat_sys_download, srcImage);
		}

		public DownloadingNotification onCompletion() {
			return super.setEndOfProgressUI(context.getString(R.string.downloadCompleted), android.R.drawable.stat_sys_download_done);
		}

		public DownloadingNotification onError() {
			return super.setEndOfProgressUI(context.getString(R.string.downloadFailed), android.R.drawable.stat_notify_error);
		}

		@Override
		protected RedirectionEntity getRedirectingData() {
			RedirectionEntity rEntity = new RedirectionEntity();
			rEntity.setPage(Redirection.Page.COLLECTION);
			rEntity.setSubPage(Redirection.SubPage.PLAYLISTS);
			return rEntity;
		}
	}

	/**
	 * Upload counterpart of DownloadingNotification. Its image comes as a Bitmap, so the large
	 * icon goes through the placeholder path.
	 */
	public static class UploadingNotification extends MainProgressNotification<UploadingNotification> {
		public UploadingNotification(Context context){
			super(context);
		}

		protected NotificationChannel createNotificationChannel() {
			NotificationChannel mChannel = new NotificationChannel("upload_notification_channel", "Uploading Notifications", NotificationManager.IMPORTANCE_LOW);

			return mChannel;
		}

		/**
		 * Fire up the notification
		 *
		 * @param strTitle   Title of the notification
		 * @param bitmapImage   Bitmap to be displayed in the notification
		 */
		public UploadingNotification build(String strTitle, Bitmap bitmapImage){
			return super.build(strTitle, context.getString(R.string.uploadingToRalriVel), android.R.drawable.stat_sys_upload, bitmapImage);
		}

		public UploadingNotification onCompletion(){
			return super.setEndOfProgressUI(context.getString(R.string.uploadFinished), android.R.drawable.stat_sys_upload_done);
		}

		public UploadingNotification onError(){
			return super.setEndOfProgressUI(context.getString(R.string.someErrorOcurrUploadingTheSong), android.R.drawable.stat_notify_error);
		}

		@Override
		protected RedirectionEntity getRedirectingData() {
			// Only the page is set, so a click opens the collection page without a sub page.
			RedirectionEntity rEntity = new RedirectionEntity();
			rEntity.setPage(Redirection.Page.COLLECTION);
			return rEntity;
		}
	}

	/**
	 * Push notification that redirects to the given entity when clicked.
	 */
	public static class PushNotification extends NativeNotification<PushNotification> {

		/**
		 * Redirect target that getRedirectingData returns to build. It is assigned only after the
		 * super constructor has run, so no code called during construction can read it.
		 */
		private RedirectionEntity redirectionEntity;

		public PushNotification(Context context, RedirectionEntity redirectionEntity) {
			super(context);
			this.redirectionEntity = redirectionEntity;
		}

		protected NotificationChannel createNotificationChannel() {
			// High importance with lights and vibration makes push notifications show as heads-up
			// on Android O and later.
			NotificationChannel mChannel = new NotificationChannel("push_notification_channel", "Push Notifications", NotificationManager.IMPORTANCE_HIGH);

			mChannel.enableLights(true);
			mChannel.setLightColor(Color.BLUE);
			mChannel.enableVibration(true);

			return mChannel;
		}

		/**
		 * Fire up the push notification
		 *
		 * @param strTitle   Title of the notification
		 * @param strText Body of the notification
		 * @param bitmapImage   Bitmap to be displayed in the notification
		 */
		public PushNotification build(String strTitle, String strText, Bitmap bitmapImage) {
			return super.build(strTitle, strText, R.drawable.ic_ralrivel_svg_48px_status_bar, bitmapImage);
		}

		public PushNotification build(String strTitle, String strText, String imageUrl) {
			return super.build(strTitle, strText, R.drawable.ic_ralrivel_svg_48px_status_bar, imageUrl);
		}

		/**
		 * Replaces the base publish so the built Notification can be adjusted before it is posted.
		 * Because the method is virtual, the Glide success callback in the base class also reaches
		 * this version.
		 */
		public PushNotification publish() {
			if (notificationBuilder != null && notificationID != 0) {

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					notificationBuilder.setVibrate(new long[]{});
				}
				Notification pushNotification = notificationBuilder.build();

				/*
				 * Hide the right icon of the notification layout,
				 * leaving an empty space instead.
				 */
				int rightId = context.getResources().getIdentifier("right_icon", "id", android.R.class.getPackage().getName());
				// getIdentifier returns 0 when the platform has no right_icon id, and then the
				// layouts are left as they are. Each RemoteViews is checked separately because
				// either one may be null.
				if (rightId != 0) {
					if (pushNotification.contentView != null) {
						pushNotification.contentView.setViewVisibility(rightId, View.INVISIBLE);
					}
					if (pushNotification.bigContentView != null) {
						pushNotification.bigContentView.setViewVisibility(rightId, View.INVISIBLE);
					}
				}

				notificationManager.notify(notificationID, pushNotification);
			}

			return this;
		}

		@Override
		protected RedirectionEntity getRedirectingData() {
			return redirectionEntity;
		}

		protected Intent generateNotificationClickIntent(RedirectionEntity redirection)
		{
			return super.generateNotificationClickIntent(redirection);
		}
	}

	/**
	 * Native notification. Extends the class {@link MM_Notification}
	 */
	public static class NativeNotification<ExtendedNotification> extends MM_Notification<ExtendedNotification> {

		public NativeNotification(Context context) {
			super(context);
		}

		/**
		 * Default importance with lights; PushNotification overrides this with its own
		 * high-importance channel.
		 */
		protected NotificationChannel createNotificationChannel() {
			NotificationChannel notificationChannel = new NotificationChannel("native_notification_channel", "Native Notifications", NotificationManager.IMPORTANCE_DEFAULT);

			notificationChannel.enableLights(true);
			notificationChannel.setLightColor(Color.BLUE);
			return notificationChannel;
		}

		@Override
		protected void generateNotification(Intent redirectionIntent, String strTitle,
													   String strText, int iconId, Bitmap bitmapImage) {
			// A null bitmap is routed to the string overload rather than passed on as null.
			// updateLargeIconWithGlide skips the load entirely for a null source, and with it the
			// publish.
			if (bitmapImage == null) {
				generateNotification(redirectionIntent, strTitle, strText, iconId, "");
			}else {
				setNotification(redirectionIntent, strTitle, strText, iconId);
				updateLargeIconWithGlide(context, bitmapImage, R.drawable.ic_notification_large_mm_icon);
			}
		}

		@Override
		protected void generateNotification(Intent redirectionIntent, String strTitle,
													   String strText, int iconId, String srcImage) {
			setNotification(redirectionIntent, strTitle, strText, iconId);

			updateLargeIconWithGlide(context, srcImage, R.drawable.ic_notification_large_mm_icon);
		}

		/**
		 * Fills the builder with the shared heads-up setup. PRIORITY_MAX and DEFAULT_ALL matter
		 * below Android O; from O on, the channel settings govern.
		 */
		private void setNotification(Intent redirectionIntent, String strTitle, String strText, int iconId) {
			String titleText = (strTitle == null) ? "RalriVel" : strTitle;
			String bodyText = (strText == null) ? "" : strText;

			PendingIntent pendingIntent = PendingIntent.getActivity(context,
					notificationID, redirectionIntent, PendingIntent.FLAG_ONE_SHOT);

			notificationBuilder
					.setSmallIcon(iconId)
					.setColor(ContextCompat.getColor(context, R.color.black))
					.setDefaults(Notification.DEFAULT_ALL)
					.setContentTitle(titleText)
					.setContentText(bodyText)
					.setStyle(new NotificationCompat.BigTextStyle().bigText(bodyText))  // Allows the notification to contain more than one line
					.setPriority(NotificationCompat.PRIORITY_MAX)/*Ensure notification will be a heads-up notification (pop up)*/
					.setAutoCancel(true)
					.setContentIntent(pendingIntent);
		}
	}

	/**
	 * Base of all notifications; builds, publishes and cancels a single notification by its id.
	 * @param <SpecificNotification> concrete notification type returned by the fluent methods
	 */
	private static class MM_Notification<SpecificNotification>{

		/**
		 * Unique id. Used for updating the notification
		 */
		protected int notificationID = 0;

		/**
		 * Used for strings, colors, the pending intent and Glide for as long as the notification
		 * object lives.
		 */
		protected Context context;

		/**
		 * System service used to register the channel and to post and cancel by notificationID.
		 */
		protected NotificationManager notificationManager;

		/**
		 * Object that is responsible for building up the notification
		 */
		protected final NotificationCompat.Builder notificationBuilder;

		public MM_Notification(Context context){
			this.context = context;
			// The current time is truncated to int, so the id is the low 32 bits of the clock.
			// publish, publishForeground and updateProgress do nothing while the id is 0.
			notificationID = (int) System.currentTimeMillis();
			notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

			// getNotificationChannel must run after notificationManager is set, because the
			// channel is registered through it. Before Android O the builder gets an empty channel
			// id.
			notificationBuilder = new NotificationCompat.Builder(this.context, getNotificationChannel());
		}

		/**
		 * This calls the subclass's createNotificationChannel during construction, so overrides
		 * run before any subclass field is assigned and must not read those fields.
		 */
		private String getNotificationChannel(){
			String notificationChannelTabName = "";
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				NotificationChannel mChannel = createNotificationChannel();

				notificationManager.createNotificationChannel(mChannel);
				notificationChannelTabName = mChannel.getId();
			}

			return notificationChannelTabName;
		}

		protected NotificationChannel createNotificationChannel() {
			return null;//Implement it on the extended classes
		}

		/**
		 * Fire up the notification
		 *
		 * @param strTitle   Title of the notification
		 * @param strText Body of the notification
		 * @param iconId Icon for the notification
		 * @param bitmapImage   Bitmap to be displayed in the notification
		 */
		protected SpecificNotification build(String strTitle, String strText, int iconId, Bitmap bitmapImage) {
			// The order matters: the intent is built first because generateNotification wraps it
			// in the PendingIntent. The cast returns the concrete subclass so that calls can be
			// chained.
			Intent notifyIntent = generateNotificationClickIntent(getRedirectingData());
			generateNotification(notifyIntent, strTitle, strText, iconId, bitmapImage);

			return (SpecificNotification) this;
		}
		protected SpecificNotification build(String strTitle, String strText, int iconId, String srcImage) {
			Intent notifyIntent = generateNotificationClickIntent(getRedirectingData());
			generateNotification(notifyIntent, strTitle, strText, iconId, srcImage);

			return (SpecificNotification) this;
		}

		/**
		 * Generates a notification intent used to redirect the app to a specific place when
		 * the notification gets clicked.
		 *
		 * @return Notification intent
		 */
		protected Intent generateNotificationClickIntent(RedirectionEntity redirection){
			// FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity by closing the activities
			// above it. The action marks a notification as the source of the launch.
			Intent intent = new Intent(this.context, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setAction(API.IntentProvenience.NOTIFICATION.id);

			// The redirect travels as a JSON string under "intent_redirection". redirection must
			// not be null, because toJSON is called on it.
			intent.putExtra("intent_redirection", redirection.toJSON().toString());

			return intent;
		}

		/**
		 * The default redirect is an empty entity; each subclass returns its own target.
		 */
		protected RedirectionEntity getRedirectingData(){
			return new RedirectionEntity();
		}

		/**
		 * generate the notification w/ builder
		 * @param iconId Icon for the notification
		 */
		protected void generateNotification(Intent intent, String strTitle,
										 String strText, int iconId, Bitmap bitmapImage){

		}

		/**
		 * generate the notification w/ builder
		 * @param iconId Icon for the notification
		 */
		protected void generateNotification(Intent intent, String strTitle,
													   String strText, int iconId, String srcImage){

		}

		/**
		 * Posting again with the same id updates the shown notification, which is how progress
		 * changes and the loaded icon reach the screen.
		 */
		public SpecificNotification publish(){
			if (notificationBuilder != null && notificationID != 0) {
				notificationManager.notify(notificationID, notificationBuilder.build());
			}

			return (SpecificNotification) this;
		}

		public SpecificNotification publishForeground (Service service){
			if (notificationBuilder != null && notificationID != 0) {
				Notification notification = notificationBuilder.build();
				notificationManager.notify(notificationID, notification);
				// Passing the same id to startForeground ties this notification to the service
				// while the service runs in the foreground.
				service.startForeground(notificationID, notification);
			}

			return (SpecificNotification) this;
		}

		public void cancel(){
			notificationManager.cancel(notificationID);
		}

		/**
		 * Loads the given image with Glide and sets it as the large icon, publishing on success.
		 * A placeholder id of -1 means no placeholder.
		 */
		protected void updateLargeIconWithGlide(final Context context, Object src, final int placeHolderResId) {
			Log.d(TAG, "updateLargeIconWithGlide ");

			// With a null source nothing is loaded and nothing is published, so the caller must
			// publish on its own.
			if (src != null) {
				/*
				 * get app's density scale so we can convert density independent pixels to pixels
				 */
				final Resources r = context.getResources();
				final float density = r.getDisplayMetrics().density;
				// 64 dp converted to pixels. A density of 2.0 gives 128, and a density of 2.625
				// gives Math.round(168.0) = 168.
				final int largeIconSize = Math.round(64 * density);

				GlideRequest<Bitmap> glideRequest = GlideApp.with(context)
						.asBitmap()
						.override(largeIconSize, largeIconSize);

				glideRequest = glideRequest.load(src);

				if (placeHolderResId != -1) {
					glideRequest = glideRequest.placeholder(placeHolderResId);
				}

				glideRequest.into(new BaseTarget<Bitmap>() {
					@Override
					public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
						Log.d(TAG, "onResourceReady");

						// Success is the only callback that publishes. Because publish is virtual,
						// PushNotification's override runs for push notifications.
						notificationBuilder.setLargeIcon(bitmap);
						publish();
					}

					@Override
					public void getSize(SizeReadyCallback cb) { // always report the fixed large icon size
						Log.d(TAG, "getSize");

						// No view measures this target, so it reports the fixed size at once;
						// Glide waits for this callback before it loads.
						cb.onSizeReady(largeIconSize, largeIconSize);
					}

					@Override
					public void removeCallback(SizeReadyCallback cb) {
						Log.d(TAG, "removeCallback");
					}

					@Override
					public void onLoadFailed(@Nullable Drawable errorDrawable) {
						super.onLoadFailed(errorDrawable);
						Log.d(TAG, "onLoadFailed");

						// A failure sets the error image on the builder but does not publish, so
						// the image shows only if something later calls publish.
						if(errorDrawable != null){
							notificationBuilder.setLargeIcon(((BitmapDrawable) errorDrawable).getBitmap());
						}
					}

					@Override
					public void onLoadStarted(@Nullable Drawable placeholder) {
						super.onLoadStarted(placeholder);
						Log.d(TAG, "onLoadStarted");

						// The placeholder is likewise set without publishing and appears only with
						// the next publish.
						if(placeholder != null){
							notificationBuilder.setLargeIcon(((BitmapDrawable) placeholder).getBitmap());
						}
					}

					@Override
					public void onLoadCleared(@Nullable Drawable placeholder) {
						super.onLoadCleared(placeholder);
						Log.d(TAG, "onLoadCleared");
					}
				});
			}
		}
	}
}
