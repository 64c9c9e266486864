/*
 * Turns today's date and two stored settings into a Solucao. The "dia" setting fixes a day in the
 * month of the calendar DateUtils returns. Copies of that date moved one month back and one month
 * forward give three candidates, and GeralUtils.defineDataCorreta picks one against today. The day
 * count from today to the chosen date, with the "perfil" setting, is the key passed to SolucaoDao;
 * if that lookup throws NoResultException, retornaSolucaoNaPaz is returned instead.
 */
package br.com.lannetra.controller;

import android.content.Context;

import br.com.lannetra.dao.SolucaoDao;
import br.com.lannetra.model.Solucao;
import br.com.lannetra.utils.ConfiguracaoUtils;
import br.com.lannetra.utils.ConstantsUtils;
import br.com.lannetra.utils.DateUtils;
import br.com.lannetra.utils.GeralUtils;
import br.com.lannetra.utils.NoResultException;

import java.text.ParseException;
import java.util.Calendar;

public class Calculadora {
	private Context context;
	private SolucaoDao solucaoDao;

	public Calculadora(Context context, SolucaoDao solucaoDao) {
		this.context = context;
		this.solucaoDao = solucaoDao;
	}

	/**
	 * Only a NoResultException from the keyed lookup is caught, and it is logged. Exceptions from
	 * the day calculation, or from the fallback itself, reach the caller.
	 */
	public Solucao calcula(Calendar dataDeHoje) throws NoResultException,
			IllegalArgumentException, ParseException {
		int valorFinal = encontraDiferencaDeDias(dataDeHoje);
		Solucao solucao;
		try {
			solucao = solucaoDao.retornaSolucaoPelo(valorFinal,
					ConfiguracaoUtils.retorna(context, ConstantsUtils.PERFIL));
		} catch (NoResultException e) {
			e.printStackTrace();
			solucao = solucaoDao.retornaSolucaoNaPaz();
		}
		return solucao;
	}

	public int encontraDiferencaDeDias(Calendar diaDeHoje)
			throws IllegalArgumentException, ParseException {
		// The month and year come from this calendar, not from diaDeHoje; diaDeHoje is used only
		// when the dates are compared.
		Calendar diaMenstruacao = DateUtils.retornaCalendarComDataAtual();
		// The "dia" setting must hold an integer; a non-numeric value makes Integer.valueOf throw
		// NumberFormatException. A day the current month lacks becomes its last day.
		diaMenstruacao.set(Calendar.DAY_OF_MONTH, Math.min(Integer.valueOf(ConfiguracaoUtils
				.retorna(context, ConstantsUtils.DIA)), diaMenstruacao.getActualMaximum(Calendar.DAY_OF_MONTH)));
		return encontraDiferencaDasDatas(diaDeHoje, diaMenstruacao);
	}

	private int encontraDiferencaDasDatas(Calendar diaDeHoje, Calendar diaMenstruacao)
			throws ParseException {
		// Each shifted date is built on its own Calendar, so diaMenstruacao keeps its value when
		// the three candidates are handed to defineDataCorreta.
		Calendar menstruacaoMesAnterior = DateUtils.retornaCalendarComDataAtual();
		menstruacaoMesAnterior.setTime(diaMenstruacao.getTime());
		menstruacaoMesAnterior.setTime(DateUtils.adicionaMesParaData(menstruacaoMesAnterior.getTime(),
				-1));
		Calendar menstruacaoMesSeguinte = DateUtils.retornaCalendarComDataAtual();
		menstruacaoMesSeguinte.setTime(diaMenstruacao.getTime());
		menstruacaoMesSeguinte.setTime(DateUtils.adicionaMesParaData(menstruacaoMesSeguinte.getTime(),
				1));
		Calendar dataCorreta = GeralUtils.defineDataCorreta(diaDeHoje,
				diaMenstruacao, menstruacaoMesAnterior, menstruacaoMesSeguinte);
		return DateUtils.diferencaEmDiasEntreAsDatas(diaDeHoje.getTimeInMillis(),
				dataCorreta.getTimeInMillis());
	}

}
