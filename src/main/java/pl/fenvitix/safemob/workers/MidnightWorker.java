package pl.fenvitix.safemob.workers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import org.joda.time.DateTime;

import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.receivers.AlarmReceiver;

import timber.log.Timber;

public class MidnightWorker extends BaseListenableWorker {
	/**
	 * Each alarm's PendingIntent is identified by its request code and action. cancel and set must
	 * build the same intent so that the old alarm is replaced, not duplicated.
	 */
	private static final int REQUEST_CODE_NEW_DAY_ALARM = 132452;
	private static final int REQUEST_CODE_NEW_DAILY_SUMMARY = 132453;

	private final Context context;
	public static final String TAG = "MIDNIGHT_WORKER";

	public MidnightWorker(@NonNull Context appContext, @NonNull WorkerParameters params) {
		super(appContext, params);
		context = appContext;
		Timber.d("Start_worker");
	}

	@Override
	public void runWork(WorkerCallback callback) {
		super.runWork(callback);

		// Both alarms are armed with one-shot set calls, so each run arms the next one.
		scheduleWorkOnNextMidnight(context);
		scheduleWorkOnNextDay(context);
		App.getInstance().cleanLocationDatabase();
		App.getInstance().getRemoteConfig();

		callback.success();
	}

	public static void cancelMidnightWorker(Context context) {
		Timber.d("cancelMidnightWorker");
		WorkManager.getInstance(context).cancelAllWorkByTag(TAG);
	}

	public static void scheduleWorkOnNextMidnight(Context context) {
		Intent intentNewDay = new Intent(context, AlarmReceiver.class);
		intentNewDay.setAction("new_day_action");
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, REQUEST_CODE_NEW_DAY_ALARM, intentNewDay, PendingIntent.FLAG_IMMUTABLE);
		AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		// Cancelling the matching PendingIntent first leaves at most one new-day alarm pending.
		alarmManager.cancel(pendingIntent);
		// At 23:30 on the 5th this gives 00:00 on the 6th. Joda returns the first valid instant
		// when a time-zone change skips midnight.
		long newDayTime = DateTime.now().plusDays(1).withTimeAtStartOfDay().getMillis();

		alarmManager.set(AlarmManager.RTC_WAKEUP, newDayTime, pendingIntent);
		Timber.d("new day alarm set at: %s", new DateTime(newDayTime));
	}

	//every day at 10:00, only while no account is connected
	public static void scheduleWorkOnNextDay(Context context) {
		// When an account is connected nothing is cancelled or set, so any summary alarm already
		// pending stays as it is.
		if (!App.getInstance().isAccountConnected()) {
			Intent intentNewDayDailySummary = new Intent(context, AlarmReceiver.class);
			intentNewDayDailySummary.setAction("action_daily_summary");
			final PendingIntent pendingIntentDailySummary = PendingIntent.getBroadcast(context, REQUEST_CODE_NEW_DAILY_SUMMARY, intentNewDayDailySummary,PendingIntent.FLAG_IMMUTABLE);

			final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			alarmManager.cancel(pendingIntentDailySummary);

			// At 09:59 this fires at 10:00 today. At exactly 10:00 or later it fires at 10:00
			// tomorrow, because isAfter is strict.
			DateTime dailySummaryTime = DateTime.now().withTime(10, 0, 0, 0);
			long newDayTime;
			if (dailySummaryTime.isAfter(DateTime.now())) {
				newDayTime = dailySummaryTime.getMillis();
			} else {
				newDayTime = dailySummaryTime.plusDays(1).getMillis();
			}
			alarmManager.set(AlarmManager.RTC_WAKEUP, newDayTime, pendingIntentDailySummary);
			Timber.d("new daily summary set at: %s", new DateTime(newDayTime));
		}
	}
}
