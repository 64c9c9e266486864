package br.com.lannetra.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Mostra notificações na barra.
 */
public class NotificationUtil {

	/**
	 * Publica a notificação sob o id informado (o mesmo que a cancela); tocá-la abre o intent.
	 */
	public static void create(Context context, String ticker, String titulo, String mensagem, int icone, int id,
			Intent intent) {
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		Notification notificacao = new Notification.Builder(context)
				.setTicker(ticker)
				.setContentTitle(titulo)
				.setContentText(mensagem)
				.setSmallIcon(icone)
				.setContentIntent(pendingIntent)
				.setAutoCancel(true)
				.build();
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		manager.notify(id, notificacao);
	}
}
