package br.com.lannetra.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Static helpers for field errors, toasts and dialogs.
 */
public class AlertasUtils {

	/**
	 * Mostra o erro no param.
	 * 
	 * @param edit
	 * @param mensagem
	 */
	public static void mostraErro(EditText edit, String mensagem) {

		edit.setError(mensagem);
		// Focus moves to the field so the error message is shown next to it.
		edit.requestFocus();
	}

	/**
	 * Mostra um Toast.
	 * 
	 * @param context
	 * @param mensagem
	 * @param tempo
	 */
	public static void mostraToast(Context context, String mensagem, int tempo) {
		// tempo is used as the Toast duration, so it should be Toast.LENGTH_SHORT or
		// Toast.LENGTH_LONG.
		Toast.makeText(context, mensagem, tempo).show();
	}

	/**
	 * Mostra um Dialog com duas opções.
	 * 
	 * @param context
	 * @param titulo
	 * @param mensagem
	 * @param opcaoUm
	 * @param eventoUm
	 * @param opcaoDois
	 * @param eventoDois
	 * @param icone
	 */
	public static void mostraDialogComDuasOpcoes(Context context, 
			String titulo, 
			String mensagem, 
			String opcaoUm, 
			DialogInterface.OnClickListener eventoUm, 
			String opcaoDois, 
			DialogInterface.OnClickListener eventoDois,
			int icone){

		// The first option is the positive button and the second is the negative one. Android
		// dismisses the dialog on either button, even with a null listener.
		AlertDialog.Builder alerta = new AlertDialog.Builder(context);
		alerta.setTitle(titulo)
		.setMessage(mensagem)
		.setPositiveButton(opcaoUm, eventoUm)
		.setNegativeButton(opcaoDois, eventoDois)
		.setIcon(icone)
		.show();
	}
	
	/**
	 * Mostra um Dialog com uma opção.
	 * 
	 * @param activity
	 * @param titulo
	 * @param mensagem
	 * @param opcaoUm
	 * @param eventoUm
	 * @param icone
	 */
	public static void mostraDialogComUmaOpcao(Activity activity, 
			String titulo, 
			String mensagem, 
			String opcaoUm, 
			DialogInterface.OnClickListener eventoUm,
			int icone){

		AlertDialog.Builder alerta = new AlertDialog.Builder(activity);
		alerta.setTitle(titulo);
		alerta.setMessage(mensagem);
		// The dialog cannot be cancelled, so it closes only through the single neutral button.
		alerta.setCancelable(false);		
		alerta.setNeutralButton(opcaoUm, eventoUm);

		// exibe o dialog
		alerta.show();
	}
}
