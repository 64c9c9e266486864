package br.com.lannetra.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Conversor Date/String.
 * 
 */
public class DateUtils {


	/**
	 * Database dates are month first. DATA_GATEWAY and the demonstration format are day first, so
	 * the same text can mean two different dates.
	 */
	private static final String DATABANCOANDROID = "MM/dd/yyyy";
	private static final String DATAHORA = "dd/MM/yyyy HH:mm:ss";
	private static final String DATA_CLEARSALE = "yyyy-MM-dd HH:mm:ss";
	private static final String DATA_GATEWAY = "dd/MM/yyyy";

	private static final String MSGDATA = "Data Invalida!";


	/**
	 * Converte a data para uma string padrão (dd/MM/yyyy HH:mm:ss).
	 * 
	 * @param data Data a ser convertida.
	 * @return String copnvertida no padrão.
	 */
	public static String datetimeToString(Date data){
		return formataDatetimeToString(data, DATAHORA);
	}

	/**
	 * Converte a data para uma string no padrão Android (MM/dd/yyyy).
	 * 
	 * @param data Data a ser convertida.
	 * @return String copnvertida no padrão.
	 */
	public static String dateToString(Date data){
		return formataDatetimeToString(data, DATABANCOANDROID);
	}

	/**
	 * Converte a data para uma string no padrão exigido pelo Clearsale (yyyy-MM-dd HH:mm:ss).
	 * 
	 * @param data Data a ser convertida.
	 * @return String copnvertida no padrão.
	 */
	public static String dateToStringForClearSale(Date data){
		// The pattern's space becomes "T", which gives a local date-time with no time zone.
		return formataDatetimeToString(data, DATA_CLEARSALE).replace(" ", "T");
	}

	/**
	 * Converte a data para uma string no padrão exigido pelo Gateway (dd/MM/yyyy).
	 * 
	 * @param data Data a ser convertida.
	 * @return String copnvertida no padrão.
	 */
	public static String dateGatewayToString(Date data){
		return formataDatetimeToString(data, DATA_GATEWAY);
	}

	/**
	 * Converte uma date para uma string.
	 * 
	 * @param data
	 * @param formatoData
	 * @return data
	 */
	public static String dateToString(Date data, String formatoData){
		return formataDatetimeToString(data, formatoData);
	}

	/**
	 * Converte a string para uma data.
	 * 
	 * @param data Dastring que será retornada.
	 * @return Data retornada
	 * @throws IllegalArgumentException Caso a data esteja fora do formato ou errada.
	 * @throws ParseException String que será apensa para definir o formato da data.
	 */
	public static Date stringToDate(String data) throws IllegalArgumentException, ParseException
	{
		// Null input returns null. Empty input also returns null, from formataStringToDatetime.
		return data == null ? null : formataStringToDatetime(data, DATA_GATEWAY, MSGDATA);
	}

	/**
	 * Converte a string para uma data. (MM/dd/yyyy)
	 * 
	 * @param data String que será retornada.
	 * @return Data retornada
	 * @throws IllegalArgumentException Caso a data esteja fora do formato ou errada.
	 * @throws ParseException String que será apensa para definir o formato da data.
	 */
	public static Date stringToDateAndroid(String data) throws IllegalArgumentException, ParseException
	{
		return data == null ? null : formataStringToDatetime(data, DATABANCOANDROID, MSGDATA);
	}

	/**
	 * Converte a string para uma data no formato informado.
	 * 
	 * @param data String que será retornada.
	 * @param formato Formato que será retornado em data
	 * @return Data retornada
	 * @throws IllegalArgumentException Caso a data esteja fora do formato ou errada.
	 * @throws ParseException String que será apensa para definir o formato da data.
	 */
	public static Date stringToDate(String data, String formato) throws IllegalArgumentException, ParseException
	{
		return data == null ? null : formataStringToDatetime(data, formato, MSGDATA);
	}

	/**
	 * Converte a string para uma data.
	 * 
	 * @param data String que será retornada.
	 * @return Calendar retornada
	 * @throws IllegalArgumentException Caso a data esteja fora do formato ou errada.
	 */	
	public static Calendar stringToCalendar(String data) {
		return data == null ? null : formataStringToCalendar(data, DATA_GATEWAY, MSGDATA);
	}

	//Transforma string no formato especificado em Calendar
	private static Calendar formataStringToCalendar(String data, String formato, String msgdata) {

		Calendar cal = Calendar.getInstance(); 

		try {
			// This parse is lenient, unlike formataStringToDatetime, so a day 32 rolls into the
			// next month instead of failing.
			SimpleDateFormat sdf = new SimpleDateFormat(formato);  
			cal.setTime(sdf.parse(data));
		}
		catch (ParseException e) {
			throw new IllegalArgumentException("Data inv\ufffdlida " + data);
		}

		return cal;
	}

	//Formata uma data no formato especificado
	private static String formataDatetimeToString(Date data, String formato) {

		String ret = null;
		SimpleDateFormat format;

		if (data == null)
		{
			ret = "";
		}
		else
		{
			try {						
				// A new formatter is made on each call, so no SimpleDateFormat instance is shared
				// between threads.
				format = new SimpleDateFormat(formato);
				ret = format.format(data);
			}
			catch (Exception e) {
				// An invalid pattern falls back to MM/dd/yyyy instead of throwing. A null date
				// gives "".
				format = new SimpleDateFormat(DATABANCOANDROID);
				ret = format.format(data);
			}
		}
		return ret;
	}

	//Transforma uma string em data
	private static Date formataStringToDatetime(String data, String formato, String msg) throws IllegalArgumentException, ParseException {

		Date _data = null;
		SimpleDateFormat format;

		// Null or empty input returns null, not an exception.
		if (data == null || data.length() == 0)
			_data = null;
		else
		{
			format = new SimpleDateFormat(formato);
			try {
				// Strict parsing rejects values such as month 13. parse(String) still ignores any
				// trailing text after a match.
				format.setLenient(false);
				_data = format.parse(data);
			}
			catch (Exception e){
				format.parse("01/01/1900");
				throw new IllegalArgumentException("Data inv\ufffdlida");
			}
		}
		return _data;
	}

	/**
	 * Adiciona mês a data.
	 * 
	 * @param data
	 * @param meses
	 * @return data
	 */
	public static Date adicionaMesParaData(Date data, int meses) {
		Date _data = null;
		if(data != null){
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(data);
			// Calendar clamps the day, so adding one month to day 31 gives the last day of a
			// shorter month. A null date returns null.
			calendar.add(Calendar.MONTH, meses);
			_data = calendar.getTime();
		}

		return _data;
	}

	/**
	 * Obtem a menor data possivel dentro daquele dia.
	 * ou seja: hora: 00, minuto: 00, segundo: 00, milisegundo: 00
	 * 
	 * @param date
	 *            , uma data
	 * @return Menor data possiveld
	 */
	public static Date lowDateTime(Date date) {
		// Midnight is in the default time zone. The date must not be null.
		Calendar aux = Calendar.getInstance();
		aux.setTime(date);
		toOnlyDate(aux);
		return aux.getTime();
	}

	/**
	 * Obtem a maior data possivel dentro daquele dia, ou seja: * hora: 23,
	 * minuto: 59, segundo: 59 e milisegundo: 999
	 * 
	 * @param date
	 *            , uma data
	 * @return Maior data possiveld
	 */
	public static Date highDateTime(Date date) {

		Calendar aux = Calendar.getInstance();
		aux.setTime(date);
		toOnlyDate(aux);
		// The end of the day is the next midnight minus 1 ms, which works for days of any length.
		aux.add(Calendar.DAY_OF_MONTH, VALUE_ONE_DAY);
		aux.add(Calendar.MILLISECOND, -1);
		// volta 1 ms a partir do inicio do dia seguinte: ULTIMO instante daquela data
		return aux.getTime();
	}

	/**
	 * Seta o horario como hora = 00, minutos = 00, segundos = 00 e milisegundo
	 * = 00 a partir de uma data
	 * 
	 * @param date
	 *            DATA.
	 */
	public static void toOnlyDate(Calendar date) {
		// HOUR_OF_DAY is used instead of HOUR so afternoon times also reset to midnight.
		date.set(Calendar.HOUR_OF_DAY, VALUE_ZERO_MINUTES);
		date.set(Calendar.MINUTE, VALUE_ZERO_MINUTES);
		date.set(Calendar.SECOND, VALUE_ZERO_MINUTES);
		date.set(Calendar.MILLISECOND, VALUE_ZERO_MINUTES);
	}

	private static final int VALUE_ONE_DAY = 1;
	private static final int VALUE_ZERO_MINUTES = 0;

	/**
	 * Adiciona a quantidade de dias informada a data
	 * 
	 * @param calendar
	 *            - data atual
	 * @param dias
	 * @return a data
	 */
	public static Date adicionaDiaParaData(Calendar calendar, int dias) {

		Date _data = null;
		if(calendar != null){
			// This also moves the caller's Calendar, not only the returned Date. A null calendar
			// returns null.
			calendar.add(Calendar.DAY_OF_MONTH, dias);
			_data = calendar.getTime();
		}
		return _data;
	}

	/**
	 * Verifica se a data não venceu.
	 * 
	 * @param dataEvento
	 * @return
	 */
	public static boolean verificaSeDataNaoPassou(Date dataEvento) {

		Calendar calendar = new GregorianCalendar();
		toOnlyDate(calendar);
		Date dataAtual = calendar.getTime();		

		// The comparison is with today's midnight, so any time today counts as not passed.
		// dataEvento must not be null.
		return dataEvento.compareTo(dataAtual) >= 0;
	}

	/**
	 * Verifica o mes atual.
	 * 
	 * @return mes
	 */
	public static String recuperaMesAtual() {
		GregorianCalendar calendar = new GregorianCalendar();

		// Calendar.MONTH starts at zero, so after adding 1 the result is always two digits, "01"
		// to "12".
		int mes = calendar.get(Calendar.MONTH);
		mes += 1;

		return mes < 10 ? "0" + String.valueOf(mes) : String.valueOf(mes); 
	}

	private static final int HOUR_OF_DAY_TWO = 2;

	/**
	 * Obtem a data de amanha
	 * 
	 * @return
	 */
	public static Date getTomorrowMorning2am() {
		Calendar tomorrow = new GregorianCalendar();

		// Adding to DATE rolls over month and year ends. The result has zero minutes and seconds.
		tomorrow.add(Calendar.DATE, 1);

		Calendar result = new GregorianCalendar(
				tomorrow.get(Calendar.YEAR),
				tomorrow.get(Calendar.MONTH),
				tomorrow.get(Calendar.DATE),
				HOUR_OF_DAY_TWO, 
				0
				);

		return result.getTime();
	}	

	/**
	 * Obtem a data de hoje as 15:49
	 * 
	 * @return
	 */
	public static Date getMorningTeste() {
		Calendar today = new GregorianCalendar();

		// Always today at 15:49 local time, even after that time has passed.
		Calendar result = new GregorianCalendar(
				today.get(Calendar.YEAR),
				today.get(Calendar.MONTH),
				today.get(Calendar.DATE),
				15, 
				49
				);

		return result.getTime();
	}	

	/**
	 * Obtem a data de amanha
	 * 
	 * @return
	 */
	public static Date getTomorrowMorning4am() {
		Calendar tomorrow = new GregorianCalendar();

		tomorrow.add(Calendar.DATE, 1);

		Calendar result = new GregorianCalendar(
				tomorrow.get(Calendar.YEAR),
				tomorrow.get(Calendar.MONTH),
				tomorrow.get(Calendar.DATE),
				HOUR_OF_DAY_FOUR, 
				0
				);

		return result.getTime();
	}	

	private static final int HOUR_OF_DAY_FOUR = 4;

	/**
	 * 
	 * Obtem a data de amanha
	 * 
	 * @return
	 */
	public static Date getTomorrowMorning3am() {
		Calendar tomorrow = new GregorianCalendar();

		tomorrow.add(Calendar.DATE, 1);

		Calendar result = new GregorianCalendar(
				tomorrow.get(Calendar.YEAR),
				tomorrow.get(Calendar.MONTH),
				tomorrow.get(Calendar.DATE),
				HOUR_OF_DAY_THREE, 
				0
				);

		return result.getTime();
	}

	private static final int HOUR_OF_DAY_THREE = 3;

	/**
	 * Retorna a data atual do dia em formato String.
	 * 
	 * @return
	 */
	public static String retornaDataAtualDemonstracao(){
		Calendar calendar = Calendar.getInstance();
		return dateToStringDemonstracao(calendar.getTime());
	}

	/**
	 * Retorna a data atual do dia em formato String.
	 * 
	 * @return
	 */
	public static String retornaDataAtualBanco(){
		Calendar calendar = Calendar.getInstance();
		// Returns MM/dd/yyyy, the format that stringToDateAndroid reads back.
		return dateToString(calendar.getTime());
	}

	/**
	 * Retorna a menor data de uma lista de datas.
	 * 
	 * @param datas
	 * @return string menor data
	 * @throws ParseException 
	 * @throws IllegalArgumentException 
	 */
	public static String retornaMenorDataDe(ArrayList<String> datas) throws IllegalArgumentException, ParseException {

		ArrayList<Date> listaDeDates = new ArrayList<Date>();
		// Each entry must be MM/dd/yyyy. An empty entry becomes null and makes the sort throw.
		for (String data : datas) {
			listaDeDates.add(stringToDateAndroid(data));
		}

		Collections.sort(listaDeDates);

		// An empty list throws IndexOutOfBoundsException here.
		Date primeiroVencimento = listaDeDates.get(0);

		return dateToStringAndroid(primeiroVencimento);
	}

	/**
	 * Converte a date para uma string no padrão Android (MM/dd/yyyy).
	 * 
	 * @param data Data a ser convertida.
	 * @return String copnvertida no padrão.
	 */
	private static String dateToStringAndroid(Date data){
		return formataDatetimeToString(data, DATABANCOANDROID);
	}

	/**
	 * Converte dd e mes para string.
	 * 
	 * @param dia
	 * @param mes
	 * @param ano
	 * @return
	 */
	public static String integerToString(Integer dia, Integer mes, Integer ano){

		String diaString, mesString, dataFormatada;

		// The month comes in zero-based, as from Calendar, and becomes 1 to 12. Day and month are
		// padded to two digits and the year is not padded.
		mes++;

		if(dia < 10){
			diaString = "0" + dia;
		}
		else{
			diaString = String.valueOf(dia);
		}

		if(mes < 10){
			mesString = "0" + mes;
		}
		else{
			mesString = String.valueOf(mes);
		}

		// dia 5 and mes 0 give "05" and "01", so the text is day first.
		dataFormatada = diaString + "/" + mesString + "/" + ano;

		return dataFormatada;
	}

	/**
	 * Converte mes, dia e ano para string no formato do banco. (MM/dd/yyyy)
	 * 
	 * @param mes
	 * @param dia
	 * @param ano
	 * @return
	 */
	public static String integerParaFormatoBanco(Integer mes, Integer dia, Integer ano){

		String diaString, mesString, dataFormatada;

		// The month is zero-based, as above, and the result is month first for the database.
		mes++;

		if(dia < 10){
			diaString = "0" + dia;
		}
		else{
			diaString = String.valueOf(dia);
		}

		if(mes < 10){
			mesString = "0" + mes;
		}
		else{
			mesString = String.valueOf(mes);
		}

		dataFormatada = mesString + "/" + diaString + "/" + ano;

		return dataFormatada;
	}

	/**
	 * Verifica se a data do dia é maior que a data, não levando em consideração a hora.
	 * **/
	public static boolean dataDoDiaMaiorQueData(Date dataVencimento){

		Date dataHoje = lowDateTime(new Date());

		// Strictly greater, so the same day gives false.
		return dataHoje.compareTo(lowDateTime(dataVencimento)) > 0;
	}

	/**
	 * Verifica se a data do dia é igual a data, não levando em consideração a hora.
	 * **/
	public static boolean dataDoDiaAtualIgualData(Date data){

		Date dataHoje = lowDateTime(new Date());
		Date dataVencimento = lowDateTime(data);

		return dataHoje.compareTo(dataVencimento) == 0;
	}

	/**
	 * Verifica se a data do dia è maior que a data, não levando em consideração a hora.
	 * 
	 * @throws ParseException 
	 * @throws IllegalArgumentException 
	 * **/
	public static boolean dataDoDiaMaiorQueData(String dataFimDaPromocao) throws IllegalArgumentException, ParseException{

		// dataFimDaPromocao is read as MM/dd/yyyy.
		Date data = stringToDateAndroid(dataFimDaPromocao);

		Date dataHoje = lowDateTime(new Date());

		data = lowDateTime(data);

		return dataHoje.compareTo(data) > 0;
	}

	/**
	 * Calcula a diferença entre a data passada e hoje e retorna em Integer.
	 * 
	 * @param data
	 * @return
	 * @throws IllegalArgumentException
	 * @throws ParseException
	 */
	public static Integer diferencaEmDiasEntreAsDatas(String data) throws IllegalArgumentException, ParseException{

		// The text is read day first. The result is positive when the date is in the past.
		Date dataAnterior = lowDateTime(stringToDate(data));
		Date date = lowDateTime(new Date());

		try{
			// Rounded to whole days of 1000 * 60 * 60 * 24 ms, so a 23- or 25-hour day at a
			// daylight-saving change still counts as one day.
			return (int) Math.round((date.getTime() - dataAnterior.getTime()) / (1000.0 * 60 * 60 * 24));
		}
		catch(Exception e){
			throw new IllegalArgumentException(e.getMessage());
		}
	}

	/**
	 * Converte a data para uma string no padrão da demonstração (dd/MM/yyyy).
	 * 
	 * @param dataVencimento
	 * @return
	 */
	public static String dateToStringDemonstracao(Date dataVencimento) {
		return formataDatetimeToString(dataVencimento, "dd/MM/yyyy");
	}

	/**
	 * Converte a data string em long.
	 * 
	 * @param data
	 * @return
	 * @throws ParseException 
	 * @throws IllegalArgumentException 
	 */
	public static Long stringDemonstracaoToLong(String data) throws IllegalArgumentException, ParseException{

		// The text is read as dd/MM/yyyy.
		Date date = stringToDate(data);

		return date.getTime();
	}

	/**
	 * Retorna o calendar com a data de hoje.
	 * 
	 * @return
	 */
	public static Calendar retornaCalendarComDataAtual(){
		Calendar calendar = Calendar.getInstance();
		// Same day, truncated to local midnight.
		calendar.setTime(lowDateTime(calendar.getTime()));
		return calendar;
	}

	/**
	 * Transforma uma data do estilo dd/MM/yyyy e MM/dd/yyyy em long.
	 * 
	 * @param data
	 * @return
	 */
	public static Long stringBancoToLong(String data){
		Date date = null;
		try {
			// MM/dd/yyyy is tried first, so text that fits both formats is always read month
			// first.
			date = stringToDateAndroid(data);
		}
		catch (Exception e) {

			try {
				date = stringToDate(data);
			} 
			catch (Exception e1) {
				// Fails only if neither format parses.
				throw new IllegalArgumentException("Data inv\ufffdlida");			
			}			
		}
		return date.getTime();
	}

	/**
	 * Converte data long para string no padrao demonstracao (dd/MM/yyyy).
	 * 
	 * @param data
	 * @return
	 */
	public static String longToStringDemonstracao(Long data){

		// A null Long throws on unboxing.
		Date date = new Date(data);
		return dateToStringDemonstracao(date);
	}

	/**
	 * Verifica se a data do dia atual é igual a data especificada.
	 * 
	 * @param vencimento
	 * @return
	 * @throws ParseException 
	 * @throws IllegalArgumentException 
	 */
	public static boolean dataDoDiaAtualIgualData(String vencimento) throws IllegalArgumentException, ParseException{

		// vencimento is read as MM/dd/yyyy.
		Date data = stringToDateAndroid(vencimento);

		Date dataHoje = lowDateTime(new Date());
		Date dataVencimento = lowDateTime(data);

		return dataHoje.compareTo(dataVencimento) == 0;
	}

	/**
	 * Retorna a data/hora atual no formato yyyy_MM_dd_HH_mm.
	 * 
	 * @return
	 */
	public static String retornaDataDoDiaPadraoDeBackup(){

		Date hoje = new Date();

		// Year first, so the names sort in date order as text.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm");

		return sdf.format(hoje);
	}

	/**
	 * Retorna a data/hora atual em Long PADRÃO DO BANCO.
	 * 
	 * @return Long
	 */
	public static Long retornaDataAtualLong(){
		// Today's local midnight in milliseconds.
		Date dataAtual = lowDateTime(new Date());
		return dataAtual.getTime();
	}

	/**
	 * Verifica se a data atual é maior que o vencimento.
	 * 
	 * @param primeiroVencimento
	 * @return
	 */
	public static boolean dataDoDiaLongMaiorQueDataVencimento(Long primeiroVencimento){

		Date vencimento = lowDateTime(new Date(primeiroVencimento));
		Date dataAtual = lowDateTime(new Date());

		// Both values are midnights, so this is true only from the day after the due date.
		return dataAtual.after(vencimento);
	}

	/**
	 * Verifica se a data atual é igual ao vencimento.
	 * 
	 * @param primeiroVencimento
	 * @return
	 */
	public static boolean dataDoDiaLongAtualIgualData(Long primeiroVencimento){

		Date vencimento = lowDateTime(new Date(primeiroVencimento));
		Date dataAtual = lowDateTime(new Date());

		// Neither before nor after, so it is the same local day.
		return !vencimento.after(dataAtual) && !vencimento.before(dataAtual);
	}

	/**
	 * Calcula a diferença em dias entre duas datas em long e retorna em Integer.
	 * 
	 * @param dataInicialDb
	 * @param dataFinalDb
	 * @return
	 * @throws IllegalArgumentException
	 * @throws ParseException
	 */
	public static Integer diferencaEmDiasEntreAsDatas(long dataInicialDb, long dataFinalDb) throws IllegalArgumentException, ParseException{

		Integer dias;

		// A final date of 0 is treated as unset and counts as 0 days.
		if(dataFinalDb == 0){
			dias = 0;
		}
		else{

			Date dataInicial = lowDateTime( new Date(dataInicialDb));
			Date dataFinal = lowDateTime(new Date(dataFinalDb));

			try{
				// Positive when dataFinal is later, rounded to whole days so that a daylight-saving
				// change does not lose one.
				dias = (int) Math.round((dataFinal.getTime() - dataInicial.getTime()) / (1000.0 * 60 * 60 * 24));

			}
			catch(Exception e){
				throw new IllegalArgumentException(e.getMessage());
			}
		}

		return dias;
	}

	/**
	 * Retorna a data completa da data informada em formato de String.
	 * 
	 * @return
	 */
	public static CharSequence formataDataCompleta(Calendar data) {

		DateFormat df;
		// FULL style uses the default locale, so the wording follows the device language.
		df = DateFormat.getDateInstance(DateFormat.FULL);

		return df.format(data.getTime());
	}
}
