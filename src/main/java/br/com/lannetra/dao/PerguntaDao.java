/*
 * Seeds the quiz question table and draws random questions from it, on top of AbstractDao.
 * criaPerguntas builds 15 questions with fixed ids 1 to 15, inserts each one and returns the list.
 * retornaPerguntasParaQuiz returns a random subset of stored rows, and JogoQuiz uses it to start a
 * round. Two overloads named monta map between PerguntaQuiz and table rows, one to ContentValues
 * and one from a Cursor.
 */
package br.com.lannetra.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import br.com.lannetra.model.PerguntaQuiz;
import br.com.lannetra.utils.ConstantsUtils;

import java.util.ArrayList;

public class PerguntaDao extends AbstractDao {
	
	public PerguntaDao(Context context) {
		super(context);
	}

	/**
	 * The ids are set explicitly so that answers stored elsewhere can refer to questions 1 to 15.
	 * Calling this twice inserts the same ids again.
	 */
	public ArrayList<PerguntaQuiz> criaPerguntas() {
		
		ArrayList<PerguntaQuiz> perguntas = new ArrayList<PerguntaQuiz>();
		perguntas.add(new PerguntaQuiz(1L, "No aniversário da sua amada você decide presenteá-la com uma lingerie super sexy, qual a reação dela?"));
		perguntas.add(new PerguntaQuiz(2L, "A frase que melhor representa sua mina quando ela está na tpm?"));
		perguntas.add(new PerguntaQuiz(3L, "A música que melhor define sua mina na tpm?"));
		perguntas.add(new PerguntaQuiz(4L, "Se sua amada fosse de comer no período da tpm, qual comida ela seria?"));
		perguntas.add(new PerguntaQuiz(5L, "Se sua mulher fosse um time de futebol carioca na tpm, qual time ela seria?"));
		perguntas.add(new PerguntaQuiz(6L, "Se sua mulher fosse um time de futebol paulista na tpm, qual time ela seria?"));
		perguntas.add(new PerguntaQuiz(7L, "Um trecho de música que define sua amada na tpm?"));
		perguntas.add(new PerguntaQuiz(8L, "Vocês começam um debate sobre algum assunto polêmico, como ele termina?"));
		perguntas.add(new PerguntaQuiz(9L, "Você propõe uma rapidinha... e ela?"));
		perguntas.add(new PerguntaQuiz(10L, "Você não resiste e diz que ela está com TPM, o que acontece?"));
		perguntas.add(new PerguntaQuiz(11L, "Esqueceu sua toalha em cima da cama, o que ela faz?"));
		perguntas.add(new PerguntaQuiz(12L, "Você aluga um bom filme... tipo Marley e Eu... o que acontece?"));
		perguntas.add(new PerguntaQuiz(13L, "Você diz que ela está magra, qual a reação dela?"));
		perguntas.add(new PerguntaQuiz(14L, "Sua mulher te pede pra buscar café, e você pergunta: Na xícara, meu amor? O que acontece?"));
		perguntas.add(new PerguntaQuiz(15L, "Passa uma mulher com vários atributos consideráveis e você apenas dar uma espiadinha, qual é a reação da sua patroa?"));
		insere(perguntas);
		return perguntas;
	}

	private void insere(ArrayList<PerguntaQuiz> perguntas) {
		for (PerguntaQuiz pergunta : perguntas) {
			insere(pergunta);
		}
	}

	private void insere(PerguntaQuiz pergunta) {
		ContentValues valores = monta(pergunta);
		this.retornaBancoParaEscrita().insert(ConstantsUtils.TABELA_PERGUNTA,
				null, valores);
	}

	private ContentValues monta(PerguntaQuiz pergunta) {
		ContentValues valores = new ContentValues();
		valores.put(ConstantsUtils.PERGUNTA_ID, pergunta.getId());
		valores.put(ConstantsUtils.PERGUNTA_PERGUNTA, pergunta.getPergunta());
		return valores;
	}
	
	/**
	 * SQLiteDatabase.query puts the orderBy argument after ORDER BY, so "RANDOM() LIMIT 5"
	 * shuffles the rows and keeps at most five. Each call draws a new selection.
	 */
	public ArrayList<PerguntaQuiz> retornaPerguntasParaQuiz() {
		Cursor cursorComPerguntas = this.retornaBancoParaLeitura().query(
				ConstantsUtils.TABELA_PERGUNTA, null, null, null, null, null,
				"RANDOM() LIMIT 5");
		return montaLista(cursorComPerguntas);
	}

	/**
	 * Like OpiniaoDao.montaLista, this reads the first row without checking moveToFirst, so at
	 * least one question must be stored.
	 */
	private ArrayList<PerguntaQuiz> montaLista(Cursor cursorComPerguntas) {
		cursorComPerguntas.moveToFirst();
		ArrayList<PerguntaQuiz> perguntas = new ArrayList<PerguntaQuiz>();
		do{
			perguntas.add(monta(cursorComPerguntas));
		}while(cursorComPerguntas.moveToNext());
		
		this.fechaCursor(cursorComPerguntas);
		return perguntas;
	}

	/**
	 * Reads only the id and text columns of the current cursor row; moving the cursor is left to
	 * montaLista.
	 */
	private PerguntaQuiz monta(Cursor cursorComPerguntas) {
		PerguntaQuiz perguntaQuiz = new PerguntaQuiz();
		perguntaQuiz.setId(cursorComPerguntas.getLong(cursorComPerguntas.getColumnIndex(ConstantsUtils.PERGUNTA_ID)));
		perguntaQuiz.setPergunta(cursorComPerguntas.getString(cursorComPerguntas.getColumnIndex(ConstantsUtils.PERGUNTA_PERGUNTA)));
		return perguntaQuiz;
	}
}
