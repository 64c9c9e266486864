/*
 * Shows the quiz profile received in the intent extra and offers the next steps: Jogar novamente
 * restarts TelaQuiz, and only one of Confirmar or Alterar perfil is visible, depending on whether
 * the app is already configured. Both of those open TelaConfiguracao, but only Confirmar forwards
 * the profile, under the same extra key it arrived with.
 */
package br.com.lannetra.antitpm;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.lannetra.utils.AlertasUtils;
import br.com.lannetra.utils.ConfiguracaoUtils;
import br.com.lannetra.utils.ConstantsUtils;

public class TelaResultadoQuiz extends Activity {

	private TextView textResultado;
	private Button buttonJogarNovamente;
	private Button buttonAlterarPerfil;
	private Button buttonConfirmar;
	private String perfilEscolhido;
	
	private DialogInterface.OnClickListener sair = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			finish();
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tela_resultado_quiz);
		
		try {
			atribuiViews();
			
	    	// Kept in a field because the Confirmar listener reads it later when forwarding the
	    	// profile.
	    	perfilEscolhido = getIntent().getStringExtra(ConstantsUtils.RESULTADO_QUIZ);
	    	
	    	textResultado.setText(perfilEscolhido);
	    	
	    	validaBotoes();
	    	
			buttonJogarNovamente.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					startActivity(new Intent(TelaResultadoQuiz.this, TelaQuiz.class));
					finish();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			AlertasUtils.mostraDialogComUmaOpcao(this, getString(R.string.erro), e.getMessage(), getString(R.string.sair), sair, R.drawable.ic_launcher);
		}
		
		// Alterar perfil opens configuration without the profile extra.
		buttonAlterarPerfil.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(TelaResultadoQuiz.this, TelaConfiguracao.class));
				finish();
			}
		});
		
		buttonConfirmar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent it = new Intent(TelaResultadoQuiz.this, TelaConfiguracao.class);
				it.putExtra(ConstantsUtils.RESULTADO_QUIZ, perfilEscolhido);
				
				startActivity(it);
				finish();
			}
		});

	}
	
	private void validaBotoes() {
		// With the CONFIGURADO flag set, the result is offered as a change instead of a first
		// confirmation, so only one of the two buttons shows.
		if (ConfiguracaoUtils.estaConfiguracao(getApplicationContext(), ConstantsUtils.CONFIGURADO)){
			buttonConfirmar.setVisibility(View.GONE);
			buttonAlterarPerfil.setVisibility(View.VISIBLE);
		} else{
			buttonConfirmar.setVisibility(View.VISIBLE);
			buttonAlterarPerfil.setVisibility(View.GONE);
		}
	}

	private void atribuiViews() {
		textResultado = (TextView) findViewById(R.id.textViewResultado);
		buttonJogarNovamente = (Button) findViewById(R.id.buttonJogarNovamente);
		buttonAlterarPerfil = (Button) findViewById(R.id.buttonAlterarPerfil);
		buttonConfirmar = (Button) findViewById(R.id.buttonConfirmar);
	}

}
