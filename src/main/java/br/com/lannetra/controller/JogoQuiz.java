/*
 * Runs one quiz round over a randomly drawn set of questions and their answers, loaded once by the
 * constructor. contador indexes the current question; perguntaAtual and retornaRepostasAtuais both
 * read it, and proximaPergunta advances it. The end of the round is signalled by an exception
 * rather than a return value. Chosen answer positions build up in a Resultado, which reports the
 * winning profile.
 */
package br.com.lannetra.controller;

import br.com.lannetra.dao.PerguntaDao;
import br.com.lannetra.dao.RespostaDao;
import br.com.lannetra.model.PerguntaQuiz;
import br.com.lannetra.model.RespostaQuiz;
import br.com.lannetra.model.Resultado;
import br.com.lannetra.utils.ConstantsUtils;
import br.com.lannetra.utils.NoResultException;

import java.util.ArrayList;

public class JogoQuiz {
	private ArrayList<PerguntaQuiz> perguntas;
	private ArrayList<RespostaQuiz> respostas;
	private int contador;
	private PerguntaDao perguntaDao;
	private RespostaDao respostaDao;
	private Resultado resultado;
	
	
	public JogoQuiz(PerguntaDao perguntaDao, RespostaDao respostaDao)
			throws NoResultException {
		this.perguntaDao = perguntaDao;
		this.respostaDao = respostaDao;
		this.resultado = new Resultado();
		this.iniciaQuiz();
	}

	private void iniciaQuiz() throws NoResultException {
		perguntas = perguntaDao.retornaPerguntasParaQuiz();
		respostas = respostaDao.retornaRespostasDas(perguntas);
		contador = 0;
	}

	public int getContador() {
		return contador;
	}

	public void setContador(int contador) {
		this.contador = contador;
	}

	public PerguntaQuiz perguntaAtual(){
		return this.perguntas.get(contador);
	}
	
	/**
	 * Scans every loaded answer on each call and keeps those whose question id matches the current
	 * question, in their loaded order.
	 */
	public ArrayList<RespostaQuiz> retornaRepostasAtuais(){
		ArrayList<RespostaQuiz> respostasDaPergunta = new ArrayList<RespostaQuiz>();
		for(RespostaQuiz resposta: this.respostas){
			if(resposta.getIdPergunta() == this.perguntaAtual().getId()){
				respostasDaPergunta.add(resposta);
			}
		}
		return respostasDaPergunta;
	}

	/**
	 * The counter is incremented before the check, so the exception is thrown on the call that
	 * moves past the last question, and contador is left at the limit.
	 */
	public void proximaPergunta() throws NoResultException {
		this.contador++;
		// the quiz ends after five questions
		if(this.contador == ConstantsUtils.QUANTIDADE_DE_PERGUNTAS){
			throw new NoResultException("Fim do jogo");
		}
	}
	
	public void adicionaResultado(int posicao){
		this.resultado.adiciona(posicao);
	}
	
	public int retornaResultado(){
		return this.resultado.retornaPerfilEscolhido();
	}
}
