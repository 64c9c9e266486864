/*
 * Constructing CriaBanco fills the database in one fixed order through new DAO instances, each
 * given the same context, and the last step calls fechaBanco; DBHelper constructs it when copying
 * the asset database fails.
 */
package br.com.lannetra.db;

import android.content.Context;

import br.com.lannetra.dao.OpiniaoDao;
import br.com.lannetra.dao.PerguntaDao;
import br.com.lannetra.dao.RespostaDao;
import br.com.lannetra.dao.SolucaoDao;

public class CriaBanco {

	public CriaBanco(Context context){
		// cria o banco de dados
		new SolucaoDao(context).formataBanco();
		
		new SolucaoDao(context).insereDadosIniciais(context);
		
		// cria as perguntas, opinioes e respostas
		new PerguntaDao(context).criaPerguntas();		
		new OpiniaoDao(context).criaOpinioes();
		// Answers are created after the questions, and each RESPOSTA row has an IDPERGUNTA column.
		new RespostaDao(context).criaRespostasParaPerguntas(context);
		
		new SolucaoDao(context).fechaBanco();
	}
}
