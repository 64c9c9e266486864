/*
 * Runs a personality quiz. After an opening dialog it builds a JogoQuiz from the question and
 * answer DAOs and shows each question with one answer per radio button. Each Continuar tap records
 * the checked profile. When advancing throws NoResultException, it turns the game's result into a
 * profile name and hands it to TelaResultadoQuiz. The DAOs are created in onCreate and closed in
 * onDestroy, and jogoQuiz exists only once the opening dialog is confirmed.
 */
package br.com.lannetra.antitpm;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import br.com.lannetra.controller.JogoQuiz;
import br.com.lannetra.dao.PerguntaDao;
import br.com.lannetra.dao.RespostaDao;
import br.com.lannetra.model.RespostaQuiz;
import br.com.lannetra.utils.AdmobUtils;
import br.com.lannetra.utils.AlertasUtils;
import br.com.lannetra.utils.ConstantsUtils;
import br.com.lannetra.utils.NoResultException;

import java.util.ArrayList;

public class TelaQuiz extends Activity {

	private RadioGroup radioGroup;
	private Button buttonContinuar;
	private TextView textPergunta;
	private RadioButton radioChata;
	private RadioButton radioTriste;
	private RadioButton radioParanoica;
	private RadioButton radioIrritada;
	
	private PerguntaDao perguntaDao;
	private RespostaDao respostaDao;
	private JogoQuiz jogoQuiz;
	
	/**
	 * Profile codes passed to JogoQuiz.adicionaResultado and turned back into names by
	 * encontraPerfil; the same four profiles are matched by localized string in
	 * atualizaTelaComPerguntasERespostas.
	 */
	protected static final int TRISTE = 0, CHATA = 1, PARANOICA = 2, IRRITADA = 3;
	
	/**
	 * Confirm action of the opening dialog; if loading the first question throws, an error dialog
	 * whose only button finishes the activity is shown instead.
	 */
	private DialogInterface.OnClickListener iniciaQuiz = new DialogInterface.OnClickListener() {
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			try {
				iniciaQuiz();
			} catch (Exception e) {
				e.printStackTrace();
				AlertasUtils.mostraDialogComUmaOpcao(TelaQuiz.this, getString(R.string.erro), e.getMessage(), getString(R.string.sair), sair, R.drawable.ic_launcher);
			}
			
		}
	};
	
	private View.OnClickListener continuaQuiz = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Order matters: the answer is recorded for the question still on screen before the
			// game moves on and the texts are replaced.
			salvaResultado();
			proximaPergunta();
		}

		private void proximaPergunta() {
			try {
				jogoQuiz.proximaPergunta();
				atualizaTelaComPerguntasERespostas();
			} catch (NoResultException e) {
				e.printStackTrace();
				int resultado = jogoQuiz.retornaResultado();
				mostraResultado(resultado);
			}
			
		}
		
		private void mostraResultado(int resultado) {
			String perfilEscolhido = encontraPerfil(resultado);
			
			Intent it = new Intent(TelaQuiz.this, TelaResultadoQuiz.class);
			it.putExtra(ConstantsUtils.RESULTADO_QUIZ, perfilEscolhido);
			
			startActivity(it);
			// finish takes the quiz off the back stack, so Back from the result screen does not
			// return to a finished game.
			finish();
		}
		
		private String encontraPerfil(int resultado) {
			String string;
			switch (resultado) {
			case TRISTE:
				string = getString(R.string.tristinha);
				break;
				
			case CHATA:
				string = getString(R.string.chatinha);
				break;
				
			case PARANOICA:
				string = getString(R.string.paranoica);
				break;
				
			case IRRITADA:
				string = getString(R.string.irritada);
				break;
				
			// Any code outside 0..3 falls back to the tristinha profile, so the result screen
			// always receives a name.
			default:
				string = getString(R.string.tristinha);
				break;
			}
			
			return string;
		}
		
		private void salvaResultado() {
			// The selection is not cleared between questions, so the previous choice stays
			// checked; if nothing is checked the id is -1, no case matches and no result is added.
			int idRadio = radioGroup.getCheckedRadioButtonId();
			
			switch (idRadio) {
			case R.id.radioButtonTriste:
				jogoQuiz.adicionaResultado(TRISTE);
				break;
				
			case R.id.radioButtonChata:
				jogoQuiz.adicionaResultado(CHATA);
				break;
				
			case R.id.radioButtonParanoica:
				jogoQuiz.adicionaResultado(PARANOICA);
				break;
				
			case R.id.radioButtonIrritada:
				jogoQuiz.adicionaResultado(IRRITADA);
				break;

			default:
				break;
			}
			
		}
	};
	
	private DialogInterface.OnClickListener sair = new DialogInterface.OnClickListener() {
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			finish();
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		try {
			setContentView(R.layout.tela_quiz);
			
			radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
			buttonContinuar = (Button) findViewById(R.id.buttonContinuar);
			textPergunta = (TextView) findViewById(R.id.textViewPergunta);
			radioChata = (RadioButton) findViewById(R.id.radioButtonChata);
			radioTriste = (RadioButton) findViewById(R.id.radioButtonTriste);
			radioParanoica = (RadioButton) findViewById(R.id.radioButtonParanoica);
			radioIrritada = (RadioButton) findViewById(R.id.radioButtonIrritada);
			
			AdmobUtils.cria(this);
			criaDaos();
			
			buttonContinuar.setOnClickListener(continuaQuiz);
			mostraDialogInicial();
			
		} catch (Exception e) {
			e.printStackTrace();
			AlertasUtils.mostraDialogComUmaOpcao(this, getString(R.string.erro), e.getMessage(), getString(R.string.sair), sair, R.drawable.ic_launcher);
		}
	}

	private void mostraDialogInicial() {
		AlertasUtils.mostraDialogComUmaOpcao(this, getString(R.string.title_activity_tela_quiz), 
				getString(R.string.descubra_perfil_amada), getString(R.string.continuar), iniciaQuiz, R.drawable.ic_launcher);
	}
	
	public void criaDaos() {
		perguntaDao = new PerguntaDao(this);
		respostaDao = new RespostaDao(this);
	}
	
	private void iniciaQuiz() throws NoResultException {
		jogoQuiz = new JogoQuiz(perguntaDao, respostaDao);
		atualizaTelaComPerguntasERespostas();
		// Pre-selecting the first option means salvaResultado finds a checked button even on the
		// first tap.
		radioTriste.setChecked(true);
	}

	@Override
	public void onDestroy() {
		// If onCreate failed before criaDaos ran, the null DAO throws here and the catch lets
		// destruction continue.
		try {
			perguntaDao.fechaBanco();
			respostaDao.fechaBanco();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		super.onDestroy();
	}
	
	@Override
	public void onBackPressed() {
		// Back asks for confirmation instead of leaving; the yes button finishes, and the no
		// button has no listener, so it only dismisses the dialog.
		AlertasUtils.mostraDialogComDuasOpcoes(this, getString(R.string.app_name), getString(R.string.deseja_sair_quiz), getString(R.string.sim), sair, getString(R.string.nao), null, R.drawable.ic_launcher);
	}

	public void atualizaTelaComPerguntasERespostas() {
		textPergunta.setText(jogoQuiz.perguntaAtual().getPergunta());
		
		ArrayList<RespostaQuiz> respostas = jogoQuiz.retornaRepostasAtuais();
		
		// Each answer goes to the radio button whose localized profile name equals its perfil;
		// answers with an unknown perfil are skipped, and a button with no matching answer keeps
		// its previous text.
		for (RespostaQuiz resposta : respostas) {
			if(getString(R.string.tristinha).equals(resposta.getPerfil())){
				radioTriste.setText(resposta.getResposta());
			} else if (getString(R.string.chatinha).equals(resposta.getPerfil())){
				radioChata.setText(resposta.getResposta());
			} else if (getString(R.string.paranoica).equals(resposta.getPerfil())){
				radioParanoica.setText(resposta.getResposta());
			} else if (getString(R.string.irritada).equals(resposta.getPerfil())){
				radioIrritada.setText(resposta.getResposta());
			}
			
		}
		
	}
}
