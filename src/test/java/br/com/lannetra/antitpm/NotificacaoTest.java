/*
 * Drives the daily reminder end to end under Robolectric. Saving the setup schedules one repeating
 * alarm. Firing that alarm runs PushNotificationService, which posts the day's notification and
 * leaves one alarm scheduled, and opening TelaDicas clears the notification. The shadows of the
 * alarm and notification managers come from the test application, so they see everything the app
 * schedules or posts during a test.
 */
package br.com.lannetra.antitpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import br.com.lannetra.alarm.PushNotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificacaoTest {

    private final ShadowAlarmManager alarmes = shadowOf(
            (AlarmManager) Telas.app().getSystemService(Context.ALARM_SERVICE));
    private final ShadowNotificationManager notificacoes = shadowOf(
            (NotificationManager) Telas.app().getSystemService(Context.NOTIFICATION_SERVICE));

    /**
     * Goes through the setup screen itself with spinner position 0, then drains the main looper so
     * work queued by saving runs before the asserts.
     */
    private void salvaConfiguracao(String nome, int dia) {
        TelaConfiguracao tela = Telas.abre(TelaConfiguracao.class);
        Telas.preenche(tela, nome, String.valueOf(dia), 0);
        Telas.espera();
    }

    /**
     * Fires the alarm as the phone does at target 19: the implicit intent of its PendingIntent starts
     * the service it resolves to (Robolectric's own startService refuses implicit intents).
     */
    private void disparaAlarme(ScheduledAlarm alarme) {
        assertTrue(shadowOf(alarme.operation).isServiceIntent());
        Intent intent = shadowOf(alarme.operation).getSavedIntent();
        // Resolves the service through the package manager rather than naming the class, so the
        // check fails if the intent stops matching PushNotificationService.
        String servico = Telas.app().getPackageManager().resolveService(intent, 0).serviceInfo.name;
        assertEquals(PushNotificationService.class.getName(), servico);
        Robolectric.buildService(PushNotificationService.class, intent).create();
        Telas.espera();
    }

    @Test
    public void alarmeDiarioPostaAMensagemDoDiaEAsDicasARemovem() {
        // Saving twice must still leave a single alarm, which the size check below proves.
        salvaConfiguracao("Ana", Telas.diaDaqui(0));
        salvaConfiguracao("Ana", Telas.diaDaqui(0));
        List<ScheduledAlarm> agendados = alarmes.getScheduledAlarms();
        assertEquals(1, agendados.size());
        ScheduledAlarm alarme = agendados.get(0);
        assertEquals(AlarmManager.INTERVAL_DAY, alarme.getIntervalMs());
        Calendar horario = Calendar.getInstance();
        horario.setTimeInMillis(alarme.getTriggerAtMs());
        // The alarm is expected at 11:30, at the next such time: after now and at most one day
        // ahead.
        assertEquals(11, horario.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, horario.get(Calendar.MINUTE));
        assertTrue(alarme.getTriggerAtMs() > System.currentTimeMillis());
        assertTrue(alarme.getTriggerAtMs() <= System.currentTimeMillis() + AlarmManager.INTERVAL_DAY);

        disparaAlarme(alarme);
        List<Notification> postadas = notificacoes.getAllNotifications();
        assertEquals(1, postadas.size());
        Notification notificacao = postadas.get(0);
        assertEquals("Ana", notificacao.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(Telas.app().getString(R.string.e_hoje), notificacao.extras.getString(Notification.EXTRA_TEXT));
        Intent toque = shadowOf(notificacao.contentIntent).getSavedIntent();
        assertEquals(TelaEntrada.class.getName(), toque.getComponent().getClassName());
        // After firing there is still one alarm, but with a new PendingIntent, so the service has
        // scheduled a replacement.
        assertEquals(1, alarmes.getScheduledAlarms().size());
        assertTrue(alarmes.getScheduledAlarms().get(0).operation != alarme.operation);

        // Opening the tips screen must remove the posted notification.
        Telas.abre(TelaDicas.class);
        assertEquals(0, notificacoes.size());
    }

    @Test
    public void semConfiguracaoNaoPostaNotificacao() {
        // With no saved setup, the service must post nothing yet still schedule the alarm.
        Robolectric.buildService(PushNotificationService.class).create();
        Telas.espera();
        assertEquals(0, notificacoes.size());
        assertEquals(1, alarmes.getScheduledAlarms().size());
    }
}
