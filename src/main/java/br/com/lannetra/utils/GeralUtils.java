/*
 * Static helpers for profile lookup, input checks, the status message and the target date.
 * defineMensagem asks the Calculadora for today's result and turns it into a resource string.
 * defineDataPeloDia places the chosen day in the current month, shifts it one month back and
 * forward, and lets defineDataCorreta keep whichever is nearest today.
 */
package br.com.lannetra.utils;

import android.content.Context;

import br.com.lannetra.antitpm.R;
import br.com.lannetra.controller.Calculadora;
import br.com.lannetra.model.Solucao;

import java.text.ParseException;
import java.util.Calendar;

public class GeralUtils {

	/**
	 * Returns the index of the first exact match in the resource array, or 0 when nothing matches
	 * (including a null perfil), so a miss looks the same as a match on the first entry.
	 */
	public static int retornaPosicaoDoPerfil(Context context, String perfil) {
		String[] perfis = context.getResources().getStringArray(R.array.estados);
		for (int i = 0; i < perfis.length; i++) {
			if(perfis[i].equals(perfil)){
				return i;
			}
		}
		return 0;
	}

	public static boolean campoVazio(String campo) {
		return campo==null||campo.equals("");
	}

	/**
	 * Invalid unless the text parses as an integer from 1 to 31; null or non-numeric text is
	 * caught, printed and counted as invalid. Month length is not checked here.
	 */
	public static boolean diaInvalido(String diaEscolhido) {
		boolean invalido = true;
		try {
			int dia = Integer.valueOf(diaEscolhido);
			if(dia>=1&&dia<=31){
				invalido = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return invalido;
	}

	/**
	 * A negative day gives one message, zero another, and a positive N gives the "faltando N dia"
	 * text. Exceptions from calcula propagate.
	 */
	public static String defineMensagem(Calculadora calculadora, Context context) throws NoResultException, IllegalArgumentException, ParseException {
		Solucao solucao = calculadora.calcula(DateUtils.retornaCalendarComDataAtual());
		String mensagem;
		if(solucao.getDia()<0){
			mensagem = context.getResources().getString(R.string.aproveite_dia);
		}else{
			if(solucao.getDia()==0){
				mensagem = context.getResources().getString(R.string.e_hoje);
			}else{
				mensagem = context.getResources().getString(R.string.faltando)+" "+solucao.getDia()+" "+context.getResources().getString(R.string.dia);
			}
		}
		int diferencaDeDias = calculadora.encontraDiferencaDeDias(DateUtils.retornaCalendarComDataAtual());
		// Any day difference outside -3..10 replaces the message; for example, 11 or -4 overrides
		// it, while 10 or -3 keeps it.
		if(diferencaDeDias>10||diferencaDeDias<-3){
			mensagem = context.getResources().getString(R.string.tudo_na_paz);
		}
		return mensagem;
	}

	public static Calendar defineDataPeloDia(String dia) throws IllegalArgumentException, ParseException {
		Calendar diaDeHoje = DateUtils.retornaCalendarComDataAtual();
		Calendar diaSangue = DateUtils.retornaCalendarComDataAtual();
		// A day the current month lacks, such as 31 in a 30-day month, becomes its last day. A
		// non-numeric day throws NumberFormatException.
		diaSangue.set(Calendar.DAY_OF_MONTH, Math.min(Integer.valueOf(dia), diaSangue.getActualMaximum(Calendar.DAY_OF_MONTH)));

		Calendar mesAnterior = Calendar.getInstance();
		Calendar mesSeguinte = Calendar.getInstance();

		mesAnterior.setTime(DateUtils.adicionaMesParaData(diaSangue.getTime(), -1));
		mesSeguinte.setTime(DateUtils.adicionaMesParaData(diaSangue.getTime(), 1));

		return defineDataCorreta(diaDeHoje, diaSangue, mesAnterior, mesSeguinte);
	}

	// Escolhe, entre o dia no mes atual, no anterior e no seguinte, o mais proximo de hoje
	public static Calendar defineDataCorreta(Calendar diaDeHoje, Calendar diaSangue, Calendar mesAnterior, Calendar mesSeguinte) throws ParseException {
		// The current-month date is kept only when it is strictly closer than both neighbours.
		// Otherwise the closer neighbour wins, and ties go to the next month. For example,
		// distances of 20 (current), 11 (previous) and 40 (next) pick the previous month.
		if((Math.abs(DateUtils.diferencaEmDiasEntreAsDatas(diaDeHoje.getTimeInMillis(), diaSangue.getTimeInMillis()).intValue())>=(Math.abs(DateUtils.diferencaEmDiasEntreAsDatas(diaDeHoje.getTimeInMillis(), mesAnterior.getTimeInMillis()).intValue())))||(Math.abs(DateUtils.diferencaEmDiasEntreAsDatas(diaDeHoje.getTimeInMillis(), diaSangue.getTimeInMillis()).intValue())>=(Math.abs(DateUtils.diferencaEmDiasEntreAsDatas(diaDeHoje.getTimeInMillis(), mesSeguinte.getTimeInMillis()).intValue())))){
			if(Math.abs(DateUtils.diferencaEmDiasEntreAsDatas(diaDeHoje.getTimeInMillis(), mesAnterior.getTimeInMillis()).intValue())<(Math.abs(DateUtils.diferencaEmDiasEntreAsDatas(diaDeHoje.getTimeInMillis(), mesSeguinte.getTimeInMillis()).intValue()))){
				diaSangue=mesAnterior;
			}else{
				diaSangue=mesSeguinte;
			}
		}		
		return diaSangue;
	}

}
