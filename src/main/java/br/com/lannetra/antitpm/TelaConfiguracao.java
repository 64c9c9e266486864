/*
 * Lets the user enter a name, a day and a profile, stores them through ConfiguracaoUtils, and on
 * success schedules the daily alarm and moves on to TelaDicas. onCreate loads the layout, finds
 * the views, and fills them from saved values and then from a quiz result. The save menu item
 * validates before writing, and the back key also moves on once setup exists. Errors in setup or
 * saving are shown in a dialog whose single button closes the screen.
 */
package br.com.lannetra.antitpm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import br.com.lannetra.alarm.PushNotificationReceiver;
import br.com.lannetra.utils.AdmobUtils;
import br.com.lannetra.utils.AlertasUtils;
import br.com.lannetra.utils.ConfiguracaoUtils;
import br.com.lannetra.utils.ConstantsUtils;
import br.com.lannetra.utils.GeralUtils;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * Tela para definir os valores da calculadora.
 */
public class TelaConfiguracao extends SherlockActivity {

	private EditText editNomeAmada;
	private EditText editDiaMenstruacao;
	private Spinner spinnerPerfis;
	/**
	 * Button handler for the error dialogs; closing the screen is the only way out they offer.
	 */
	private DialogInterface.OnClickListener sair = new DialogInterface.OnClickListener() {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			TelaConfiguracao.this.finish(); // close
		}
	};

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.actionbarsherlock.app.SherlockActivity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// API levels below 11 get a separate layout; both layouts must define the view ids
			// read by atribuiViews.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				setContentView(R.layout.tela_configuracao_low);
			} else {
				setContentView(R.layout.tela_configuracao);
			}
			// Must run before mostraValoresNaTelaCasoExista, which writes into these views.
			atribuiViews();
			AdmobUtils.cria(this);
			mostraValoresNaTelaCasoExista();
			// Runs after the saved values are shown, so a profile passed from the quiz overrides
			// the saved one in the spinner.
			String perfil = getIntent().getStringExtra(ConstantsUtils.RESULTADO_QUIZ);
			if (perfil != null) {
				int posicao = GeralUtils.retornaPosicaoDoPerfil(this, perfil);
				spinnerPerfis.setSelection(posicao);
			}
		} catch (Exception e) {
			e.printStackTrace();
			AlertasUtils.mostraDialogComUmaOpcao(this, getString(R.string.app_name), e.getMessage(), getString(R.string.sair), sair,
					R.drawable.ic_launcher);
		}
	}

	/*
	 * Se já estiver configurado então mostra os valores na tela.
	 */
	private void mostraValoresNaTelaCasoExista() {
		if (ConfiguracaoUtils.estaConfiguracao(this, ConstantsUtils.CONFIGURADO)) {
			editNomeAmada.setText(ConfiguracaoUtils.retorna(this, ConstantsUtils.NOME));
			editDiaMenstruacao.setText(ConfiguracaoUtils.retorna(this, ConstantsUtils.DIA));
			spinnerPerfis.setSelection(GeralUtils.retornaPosicaoDoPerfil(this,
					ConfiguracaoUtils.retorna(getApplicationContext(), ConstantsUtils.PERFIL)));
		}
	}

	/*
	 * Encontra as Views na tela de configuração
	 */
	public void atribuiViews() {
		editDiaMenstruacao = (EditText) findViewById(R.id.editTextDiaSangramento);
		editNomeAmada = (EditText) findViewById(R.id.editTextNomeAmada);
		spinnerPerfis = (Spinner) findViewById(R.id.spinnerPerfil);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.actionbarsherlock.app.SherlockActivity#onCreateOptionsMenu(com.actionbarsherlock
	 * .view.Menu)
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.menu_configuracao, menu);
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.actionbarsherlock.app.SherlockActivity#onOptionsItemSelected(com.actionbarsherlock
	 * .view.MenuItem)
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.itemSalvar:
			salvaConfiguracao();
			break;
		}
		return true;
	}

	/*
	 * Pega os valores definidos e salva a configuração
	 */
	private void salvaConfiguracao() {
		try {
			if (valida()) {
				// "configurado" is written last; it is the flag the other screens check to decide
				// whether setup is done.
				new ConfiguracaoUtils(this).salvaDado(ConstantsUtils.NOME, editNomeAmada.getText().toString())
						.salvaDado(ConstantsUtils.DIA, editDiaMenstruacao.getText().toString())
						.salvaDado(ConstantsUtils.PERFIL, (String) spinnerPerfis.getSelectedItem())
						.salvaDado(ConstantsUtils.CONFIGURADO, true);
				finalizaAvancaAtivaAlarmeParaTelaDeDicas();
			}
		} catch (Exception e) {
			e.printStackTrace();
			AlertasUtils.mostraDialogComUmaOpcao(this, getString(R.string.app_name), e.getMessage(), getString(R.string.sair), sair,
					R.drawable.ic_launcher);
		}
	}

	/*
	 * Valida a configuração feita
	 */
	private boolean valida() {
		// Checks stop at the first failure, name before day, marking that field and showing a
		// toast. Only when both pass does it return true.
		boolean podeContinuar = false;
		if (GeralUtils.campoVazio(editNomeAmada.getText().toString())) {
			AlertasUtils.mostraErro(editNomeAmada, getString(R.string.campo_vazio));
			AlertasUtils.mostraToast(this, getString(R.string.campo_vazio), Toast.LENGTH_SHORT);
		} else if (GeralUtils.diaInvalido(editDiaMenstruacao.getText().toString())) {
			AlertasUtils.mostraErro(editDiaMenstruacao, getString(R.string.dia_invalido));
			AlertasUtils.mostraToast(this, getString(R.string.dia_invalido), Toast.LENGTH_SHORT);
		} else {
			podeContinuar = true;
		}
		return podeContinuar;
	}

	/*
	 * Lida com o botão Voltar pressionado
	 */
	@Override
	public void onBackPressed() {
		// The superclass call finishes this screen first. Once setup exists, leaving also
		// schedules the alarm and opens TelaDicas; an unconfigured first run just closes.
		super.onBackPressed();
		if (ConfiguracaoUtils.estaConfiguracao(getApplicationContext(), ConstantsUtils.CONFIGURADO))
			finalizaAvancaAtivaAlarmeParaTelaDeDicas();
	}

	/*
	 * Finaliza o screen de configuração, avança para a tela de dicas e ativa o alarme
	 */
	public void finalizaAvancaAtivaAlarmeParaTelaDeDicas() {
		// The receiver schedules only when no alarm exists, so calling this on every save or back
		// press does not add a second alarm.
		sendBroadcast(new Intent(this, PushNotificationReceiver.class));
		startActivity(new Intent(this, TelaDicas.class));
		finish();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	public void onDestroy() {
		try {
			// Cancels any alarm registered with a broadcast PendingIntent for this action and
			// request code 0. Failures are only logged, so destruction still completes.
			Intent it = new Intent("EXECUTE_ALARM"); //$NON-NLS-1$
			PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, it, 0);
			AlarmManager alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
			alarm.cancel(pendingIntent);
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}
}
