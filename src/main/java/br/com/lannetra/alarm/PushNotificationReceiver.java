/*
 * Schedules a daily wake-up alarm that starts PushNotificationService at the next 11:30. It does
 * this only when no matching PendingIntent exists yet, so repeated broadcasts never stack alarms.
 * onReceive stores the context for the helpers. criaAlarme then checks for an existing
 * PendingIntent, getAlarmeTime picks the first trigger, and setAlarme registers it.
 */
package br.com.lannetra.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import br.com.lannetra.utils.ConstantsUtils;

import java.util.Calendar;

/**
 * Agenda o alarme diário que dispara o PushNotificationService, caso ainda
 * não exista.
 */
public class PushNotificationReceiver extends BroadcastReceiver {

    /**
     * Set by onReceive before any helper runs; every helper reads it for the PendingIntent and
     * AlarmManager calls.
     */
    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        criaAlarme();
    }

    /**
     * Tenta pegar uma PendingIntent existente e cria o Alarme.
     */
    private void criaAlarme() {
        Intent it = new Intent(PushNotificationService.NOTIFICATION_INTENT);
        // FLAG_NO_CREATE returns null instead of creating one, so a non-null result means the
        // alarm is already scheduled. The action and request code 0 match
        // PushNotificationService.cancelaAlarmes, so both refer to the same PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, it,
                PendingIntent.FLAG_NO_CREATE);
        if (pendingIntent == null) {
            pendingIntent = PendingIntent.getService(context, 0, it,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            setAlarme(getAlarmeTime(), pendingIntent);
        }
    }

    /*
     * Cria o alarme.
     */
    private void setAlarme(long alarmeTime, PendingIntent pendingIntent) {
        AlarmManager alarm = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        alarm.setRepeating(AlarmManager.RTC_WAKEUP, alarmeTime,
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /*
     * Hora e minuto (11:30) para disparar o Alarme
     */
    private long getAlarmeTime() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, ConstantsUtils.HORA_ALARME);
        cal.set(Calendar.MINUTE, ConstantsUtils.MINUTOS_ALARME);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // At 14:00 today's 11:30 has passed, so one day is added and the alarm starts at 11:30
        // tomorrow; at 09:00 it stays today.
        if (cal.getTimeInMillis() < System.currentTimeMillis()) {
            cal.add(Calendar.DAY_OF_YEAR, 1);
        }
        return cal.getTimeInMillis();
    }
}
