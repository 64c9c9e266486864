package br.com.lannetra.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class ConfiguracaoUtils {

	/**
	 * One static field is shared by all instances and both static methods, and each of them points
	 * it at the default preferences of its context.
	 */
	private static SharedPreferences prefer;

	public ConfiguracaoUtils(Context context) {
		prefer = PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * Salva um dado na configuração.
	 * 
	 * @param key
	 * @param valor
	 * @return
	 */
	public ConfiguracaoUtils salvaDado(String key, String valor) {

		SharedPreferences.Editor editor = prefer.edit();
		editor.putString(key, valor);
		// commit writes synchronously, so a read right after this call sees the value.
		editor.commit();
		// Returns this so that several saves can be chained.
		return this;
	}

	/**
	 * Salva um dado true/false na configuração.
	 * 
	 * @param key
	 * @param valor
	 * @return
	 */
	public ConfiguracaoUtils salvaDado(String key, boolean valor) {

		SharedPreferences.Editor editor = prefer.edit();
		editor.putBoolean(key, valor);
		editor.commit();
		return this;
	}
	
	/**
	 * Verifica se a configuração está ativada.
	 * 
	 * @param context
	 * @param key
	 * @return
	 */
	public static boolean estaConfiguracao(Context context, String key){		
		prefer = PreferenceManager.getDefaultSharedPreferences( context );
		// A missing key reads as false.
		return prefer.getBoolean(key, false);
	}
	

	/**
	 * Retorna a configuração.
	 * 
	 * @param context
	 * @param key
	 * @return
	 */
	public static String retorna(Context context, 
			String key) {

		prefer = PreferenceManager.getDefaultSharedPreferences( context );
		// A missing key reads as an empty string, so an unset key and a blank value look the same.
		return prefer.getString(key, "");
	}
}
