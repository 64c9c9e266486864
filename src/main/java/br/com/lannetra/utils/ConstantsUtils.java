/*
 * Shared constants: the quiz size, the alarm time, table and column names that must match the
 * CREATE TABLE statements in DBHelper, and key names for stored settings.
 */
package br.com.lannetra.utils;

public class ConstantsUtils {

	public static final int QUANTIDADE_DE_PERGUNTAS = 5;

	//Banner Chave
	public static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	//RESULTADO QUIZ
	public final static String RESULTADO_QUIZ = "resultadoQuiz";
	
	//ALARME
	public static final int HORA_ALARME = 11;
	/**
	 * Together with HORA_ALARME this gives 11:30.
	 */
	public static final int MINUTOS_ALARME = 30;
	
	//SOLUCAO
	public static final String TABELA_SOLUCAO = "SOLUCAO";
	/**
	 * These names must match CRIA_TABELA_SOLUCAO, where ID is an AUTOINCREMENT key.
	 */
	public static final String SOLUCAO_ID = "ID";
	public static final String SOLUCAO_DIA = "DIA";
	public static final String SOLUCAO_PERFIL = "PERFIL";
	public static final String SOLUCAO_PROCEDIMENTO = "PROCEDIMENTO";	
	
	//PERGUNTA
	public static final String TABELA_PERGUNTA = "PERGUNTA";
	/**
	 * Unlike the other tables, PERGUNTA declares ID without AUTOINCREMENT.
	 */
	public static final String PERGUNTA_ID = "ID";
	public static final String PERGUNTA_PERGUNTA = "PERGUNTA";
	
	//RESPOSTA
	public static final String TABELA_RESPOSTA = "RESPOSTA";
	public static final String RESPOSTA_ID = "ID";
	/**
	 * This matches the IDPERGUNTA column of CRIA_TABELA_RESPOSTA.
	 */
	public static final String RESPOSTA_ID_PERGUNTA = "IDPERGUNTA";
	public static final String RESPOSTA_PERFIL = "PERFIL";
	public static final String RESPOSTA_RESPOSTA = "RESPOSTA";
	
	//OPINIAO
	public static final String TABELA_OPINIAO = "OPINIAO";
	public static final String OPINIAO_ID = "ID";
	public static final String OPINIAO_NOME = "NOME";
	public static final String OPINIAO_APELIDO = "APELIDO";
	public static final String OPINIAO_EXPLICACAO = "EXPLICACAO";
	
	
	// CONFIGURACOES
	public static final String PERFIL = "perfil";
	/**
	 * These are lower-case key names, kept separate from the upper-case column names above.
	 */
	public static final String DIA = "dia";
	public static final String NOME = "nome";	
	public static final String CONFIGURADO = "configurado";
}
