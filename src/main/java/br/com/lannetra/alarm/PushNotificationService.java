/*
 * Runs once each time the alarm fires. It builds the day's message and posts a notification if
 * setup has been saved. Then it clears its own PendingIntent and asks PushNotificationReceiver to
 * schedule the next one before stopping itself. All work happens in onCreate, and onBind returns
 * null, so nothing binds to it.
 */
package br.com.lannetra.alarm;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import br.com.lannetra.antitpm.R;
import br.com.lannetra.antitpm.TelaEntrada;
import br.com.lannetra.controller.Calculadora;
import br.com.lannetra.dao.SolucaoDao;
import br.com.lannetra.utils.ConfiguracaoUtils;
import br.com.lannetra.utils.ConstantsUtils;
import br.com.lannetra.utils.GeralUtils;
import br.com.lannetra.utils.NotificationUtil;

/**
 * Mostra a notificação diária com a mensagem do dia e reagenda o alarme.
 * @see PushNotificationReceiver
 */
public class PushNotificationService extends Service {

    /**
     * Action shared with PushNotificationReceiver; both build their PendingIntent from it with
     * request code 0.
     */
    public static final String NOTIFICATION_INTENT = "br.com.lannetra.alarm.PUSH_NOTIFICATION_INTENT";
    /**
     * Extra set to true on the notification's intent to TelaEntrada, marking that launch as coming
     * from the notification.
     */
    public static final String FROM_NOTIFICATION_EXTRA_KEY = "from_notification";

    private SolucaoDao solucaoDao;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        String mensagem = "";
        solucaoDao = new SolucaoDao(this);
        Calculadora calculadora = new Calculadora(this, solucaoDao);
        // A failure here is only logged, leaving mensagem empty; the notification is then still
        // posted, with that empty text.
        try {
            mensagem = GeralUtils.defineMensagem(calculadora, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ConfiguracaoUtils.estaConfiguracao(getApplicationContext(),
                ConstantsUtils.CONFIGURADO)) {
            criarNotificacao(mensagem);
        }
        // Cancelling must come before the broadcast. The receiver only schedules when its
        // FLAG_NO_CREATE lookup finds nothing, so otherwise no new alarm would be registered.
        cancelaAlarmes();
        sendBroadcast(new Intent(this, PushNotificationReceiver.class));
        stopSelf();
    }

    /*
     * Tenta encontrar uma PendingIntent existente e terminar as tarefas.
     */
    private void cancelaAlarmes() {
        PendingIntent pendingIntent = PendingIntent.getService(this, 0,
                new Intent(PushNotificationService.NOTIFICATION_INTENT),
                PendingIntent.FLAG_NO_CREATE);
        if (pendingIntent != null) {
            pendingIntent.cancel();
        }
    }

    /*
     * Cria a notificação na barra de notificações com a mensagem defenida.
     */
    private void criarNotificacao(String mensagem) {
        Intent it = new Intent(this, TelaEntrada.class);
        it.putExtra(PushNotificationService.FROM_NOTIFICATION_EXTRA_KEY, true);
        NotificationUtil
                .create(getApplicationContext(),
                        ConfiguracaoUtils.retorna(getApplicationContext(),
                                ConstantsUtils.NOME), ConfiguracaoUtils
                                .retorna(getApplicationContext(),
                                        ConstantsUtils.NOME), mensagem,
                        R.drawable.ic_launcher, R.drawable.ic_launcher, it);
    }
}
